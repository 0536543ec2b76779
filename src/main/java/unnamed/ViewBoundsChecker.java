/*
 * Finds or tests child views by comparing their start and end edges with the parent's start and
 * end, all supplied through a Callback, against bit masks of accepted comparison results.
 * findFirstAcceptable walks an index range and returns the first child that matches the preferred
 * mask, or else the last child that matched the acceptable mask. checkView tests a single child
 * against one mask. Every test overwrites the one shared Bounds object, so calls must not overlap
 * across threads.
 */
package unnamed;

import android.view.View;

public class ViewBoundsChecker {

    public final Callback callback;

    /**
     * Reused for every test to avoid allocating; findFirstAcceptable and checkView overwrite all
     * of its fields before each check.
     */
    public Bounds boundsState;


    public static class Bounds {
        public int parentStart, parentEnd, viewStart, viewEnd;
        public int flags = 0;

        // Each 4-bit group of flags holds the accepted results (GT = 1, EQ = 2, LT = 4)
        // of one view edge compared with one parent edge.
        public boolean matchesFlags() {
            // A group whose three bits are all clear is skipped. Example: flags 0x1 requires
            // viewStart > parentStart; with viewStart 10 and parentStart 0, compareEdges returns 1
            // and 1 & 0x1 is nonzero, so this group passes.
            if ((flags & 0x7) != 0) {
                if ((flags & (compareEdges(viewStart, parentStart) << 0)) == 0) {
                    return false;
                }
            }
            if ((flags & 0x70) != 0) {
                if ((flags & (compareEdges(viewStart, parentEnd) << 4)) == 0) {
                    return false;
                }
            }
            if ((flags & 0x700) != 0) {
                if ((flags & (compareEdges(viewEnd, parentStart) << 8)) == 0) {
                    return false;
                }
            }
            if ((flags & 0x7000) != 0) {
                if ((flags & (compareEdges(viewEnd, parentEnd) << 12)) == 0) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns a single bit, so a shift can move it into the group for one edge pair and test
         * it against the mask.
         */
        public int compareEdges(int childEdge, int parentEdge) {
            if (childEdge > parentEdge) {
                return 1;
            } else if (childEdge == parentEdge) {
                return 2;
            } else {
                return 4;
            }
        }
    }

    public ViewBoundsChecker(Callback callback) {
        this.callback = callback;
        boundsState = new Bounds();
    }

    /**
     * fromIndex is inclusive and toIndex exclusive, and the range may run backwards: 5 to -1
     * visits 5 down to 0. Equal indices visit nothing and return null. The parent edges are read
     * once, before the loop.
     */
    public View findFirstAcceptable(int fromIndex, int toIndex, int preferredMask, int acceptableMask) {
        final int fromParent = callback.getParentStart();
        final int toParent = callback.getParentEnd();
        final int delta = toIndex > fromIndex ? 1 : -1;
        View acceptedMatch = null;
        for (int i = fromIndex; i != toIndex; i += delta) {
            final View child = callback.getChildAt(i);
            final int childStart = callback.getViewStart(child);
            final int childEnd = callback.getViewEnd(child);
            boundsState.parentStart = fromParent;
            boundsState.parentEnd = toParent;
            boundsState.viewStart = childStart;
            boundsState.viewEnd = childEnd;
            if (preferredMask != 0) {
                boundsState.flags = 0;
                boundsState.flags |= preferredMask;
                // A preferred match ends the scan at once.
                if (boundsState.matchesFlags()) {
                    return child;
                }
            }
            if (acceptableMask != 0) {
                boundsState.flags = 0;
                boundsState.flags |= acceptableMask;
                if (boundsState.matchesFlags()) {
                    // Later acceptable matches overwrite earlier ones, so the last one in scan
                    // order is returned if no preferred match is found.
                    acceptedMatch = child;
                }
            }
        }
        return acceptedMatch;
    }

    public boolean checkView(View child, int acceptableMask) {
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        final int viewStart = callback.getViewStart(child);
        final int viewEnd = callback.getViewEnd(child);
        boundsState.parentStart = parentStart;
        boundsState.parentEnd = parentEnd;
        boundsState.viewStart = viewStart;
        boundsState.viewEnd = viewEnd;
        // A zero mask returns false, not true, even though matchesFlags would accept every child
        // with no groups set.
        if (acceptableMask != 0) {
            boundsState.flags = 0;
            boundsState.flags |= acceptableMask;
            return  boundsState.matchesFlags();
        }
        return false;
    }

    public interface Callback {

        View getChildAt(int index);


        int getParentStart();


        int getParentEnd();


        int getViewStart(View view);

        int getViewEnd(View view);
    }
}
