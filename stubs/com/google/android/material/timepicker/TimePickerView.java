package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for material's time picker view (its timepicker package is not in the served material
 * 1.2.1): the view that holds the clock face; callers only name its type.
 */
public class TimePickerView extends LinearLayout {
    public TimePickerView(Context context) {
        super(context);
    }
}
