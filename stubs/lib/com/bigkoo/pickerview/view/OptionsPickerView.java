// Small replacement of the Android-PickerView library, written for this app: up to three linked
// columns (e.g. province, city, area); changing a column refills the ones after it.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Column picker1, picker2, picker3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** The second and third lists hold, per item of the level above, the items under it; either may be null. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        picker1 = column(row, "options1");
        picker2 = column(row, "options2");
        picker3 = column(row, "options3");
        picker2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        picker3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(picker1, options1, options.option1);
        refill2(options.option2, options.option3);
        picker1.onChange = () -> refill2(0, 0);
        picker2.onChange = () -> refill3(0);
    }

    private void refill2(int selected2, int selected3) {
        int i = picker1.getValue();
        fill(picker2, options2 != null && i < options2.size() ? options2.get(i) : null, selected2);
        refill3(selected3);
    }

    private void refill3(int selected3) {
        int i = picker1.getValue(), j = picker2.getValue();
        List<List<T>> level = options3 != null && i < options3.size() ? options3.get(i) : null;
        fill(picker3, level != null && j < level.size() ? level.get(j) : null, selected3);
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int k = 0; k < count; k++) {
            T item = items.get(k);
            texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        range(picker, 0, texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(picker1.getValue(), picker2.getValue(), picker3.getValue(), submitButton);
        }
    }
}
