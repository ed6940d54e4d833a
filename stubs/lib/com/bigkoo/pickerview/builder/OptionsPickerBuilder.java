// Small replacement of the Android-PickerView library, written for this app: builds an
// OptionsPickerView (up to three linked columns).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    public OptionsPickerBuilder setTitleSize(int sp) { options.titleSize = sp; return this; }

    public OptionsPickerBuilder setSubCalSize(int sp) { options.buttonSize = sp; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    /**
     * In the library, false attaches the picker to the activity's window rather than a dialog;
     * this stub ignores the flag.
     */
    public OptionsPickerBuilder isDialog(boolean dialog) { options.isDialog = dialog; return this; }

    public OptionsPickerBuilder isAlphaGradient(boolean gradient) { options.isAlphaGradient = gradient; return this; }

    /** Positions first selected in the three columns. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
