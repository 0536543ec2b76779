/*
 * Nested scrolling parent that adds one view callback taking five ints and an int array.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent2;
import android.view.View;

public interface ViewLayoutCallback extends NestedScrollingParent2 {
    void onViewChanged(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
