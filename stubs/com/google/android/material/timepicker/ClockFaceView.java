package com.google.android.material.timepicker;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for material's clock face (its timepicker package is not in the served material
 * 1.2.1): the numbers around the dial, kept by their position.
 */
public class ClockFaceView extends FrameLayout {
    public final SparseArray<TextView> textViewPool = new SparseArray<>();

    public ClockFaceView(Context context) {
        super(context);
    }
}
