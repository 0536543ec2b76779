package unnamed;

import android.view.View;

/**
 * Extends ViewScrollCallback with a callback that takes five ints and an int array.
 */
public interface ViewLayoutCallback extends ViewScrollCallback {
    void onViewChanged(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
