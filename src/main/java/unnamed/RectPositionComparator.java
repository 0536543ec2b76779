/*
 * Orders items by bounds fetched through the callback: by top, then left, then bottom, then right,
 * with the left and right comparisons reversed when rtl is set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public class RectPositionComparator<T> implements Comparator<T> {
    public final boolean rtl;
    public final vu<T> callback;
    /**
     * Scratch rects reused by every compare call, so one instance must not compare on two threads
     * at once.
     */
    public final Rect tmpRect1 = new Rect();
    public final Rect tmpRect2 = new Rect();

    public RectPositionComparator(boolean rtl, vu<T> callback) {
        this.rtl = rtl;
        this.callback = callback;
    }

    @Override
    public int compare(T o1, T o2) {
        Rect rect1 = this.tmpRect1;
        Rect rect2 = this.tmpRect2;
        this.callback.a(o1, rect1);
        this.callback.a(o2, rect2);
        int i = rect1.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect1.left;
        int i4 = rect2.left;
        // Example with equal tops: lefts 10 and 20 give -1 normally but 1 under rtl, which puts
        // the rightmost item first.
        if (i3 < i4) {
            return this.rtl ? 1 : -1;
        } else if (i3 > i4) {
            return this.rtl ? -1 : 1;
        } else {
            int i5 = rect1.bottom;
            int i6 = rect2.bottom;
            if (i5 < i6) {
                return -1;
            }
            if (i5 <= i6) {
                int i7 = rect1.right;
                int i8 = rect2.right;
                if (i7 < i8) {
                    return this.rtl ? 1 : -1;
                }
                if (i7 > i8) {
                    return this.rtl ? -1 : 1;
                }
                return 0;
            }
            return 1;
        }
    }
}
