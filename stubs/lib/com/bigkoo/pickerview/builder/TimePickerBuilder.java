// Small replacement of the Android-PickerView library, written for this app: builds a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    public TimePickerBuilder setTitleSize(int sp) { options.titleSize = sp; return this; }

    public TimePickerBuilder setSubCalSize(int sp) { options.buttonSize = sp; return this; }

    public TimePickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    public TimePickerBuilder isDialog(boolean dialog) { options.isDialog = dialog; return this; }

    /**
     * The library fades items toward the wheel's edges when this is true; the NumberPicker columns
     * here never do.
     */
    public TimePickerBuilder isAlphaGradient(boolean gradient) { options.isAlphaGradient = gradient; return this; }

    /** Which columns show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    /** The earliest and latest dates that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The date first shown. */
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
