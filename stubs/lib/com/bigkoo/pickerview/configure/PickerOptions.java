// Small replacement of the Android-PickerView library, written for this app: the settings the
// builders collect for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public int titleSize = 18;
    public int buttonSize = 17;
    public int titleColor = Color.BLACK;
    public int cancelColor = Color.BLUE;
    public int submitColor = Color.BLUE;
    public int option1, option2, option3;
    /** Shown columns: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate, date;
    /** Kept only; the picker is always shown in a dialog at the bottom of the screen. */
    public boolean isDialog;
    /** Kept only; the wheels are plain NumberPickers. */
    public boolean isAlphaGradient;
}
