/*
 * Gesture listener holding a TimePickerView, whose double-tap handling returns only the base
 * SimpleOnGestureListener result, which reports the event as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView timePickerView;

    public TimePickerGestureListener(TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        boolean handled = super.onDoubleTap(event);
        return handled;
    }
}
