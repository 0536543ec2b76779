/*
 * Snaps a RecyclerView so that the item nearest its center lines up with the center. When a scroll
 * settles, findSnapView picks the child closest to the padded center and
 * calculateDistanceToFinalSnap gives the x/y offset that moves it there. On a fling,
 * findTargetSnapPosition picks the nearest child on the fling side, and the scroller from
 * createScroller recomputes the offset once that target is laid out. distanceToCenter supplies
 * every signed offset, and the two OrientationHelper fields are cached per layout manager.
 */
package unnamed;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snap helper that snaps to the view closest to the center of the RecyclerView.
 */
public class LinearSnapHelper extends SnapHelper {
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;
    // SnapHelper keeps its RecyclerView privately; the scroller needs its context.
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // createScroller dereferences this field for its context, so it has to be set before
        // SnapHelper can ask for a scroller.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the x offset and index 1 the y offset. An axis the layout manager cannot
        // scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider no scroller is returned, so a fling cannot become a
        // smooth snap scroll.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(this.recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // The offset is recomputed here because the target may not have been laid out when
                // the fling began; by now its real position is known.
                int[] snapDistances = LinearSnapHelper.this.calculateDistanceToFinalSnap(
                        LinearSnapHelper.this.recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The duration comes from the longer axis, so both components finish together.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero time means there is no distance to travel, so the action is left
                // unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is milliseconds per pixel: at 400 dpi it gives 0.25 ms, so 1000 pixels
                // would take 250 ms before the cap below.
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                final int superTime = super.calculateTimeForScrolling(dx);
                // Caps each scroll at 100 ms, so the 1000-pixel example above finishes in 100 ms.
                return Math.min(100, superTime);
            }
        };
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways snaps on its vertical axis
        // only.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }

        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.getItemCount();
        // -1 tells the caller there is no target position.
        if (itemCount == 0) {
            return -1;
        }

        OrientationHelper helper = null;
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
        }

        if (helper == null) {
            return -1;
        }

        final int childCount = layoutManager.getChildCount();
        View closestChildBeforeCenter = null;
        // The starting distances are the extreme ints, so the first child found on each side
        // always wins. A child exactly on the center (distance 0) is recorded as both before and
        // after.
        int distanceBefore = Integer.MIN_VALUE;
        View closestChildAfterCenter = null;
        int distanceAfter = Integer.MAX_VALUE;

        // Find the first view before the center, and the first view after the center
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            final int distance = distanceToCenter(child, helper);

            if (distance <= 0 && distance > distanceBefore) {
                // Child is before the center and closer then the previous best
                distanceBefore = distance;
                closestChildBeforeCenter = child;
            }
            if (distance >= 0 && distance < distanceAfter) {
                // Child is after the center and closer then the previous best
                distanceAfter = distance;
                closestChildAfterCenter = child;
            }
        }

        // The snapped position is the position of either the first view before or after
        // the center based on fling direction
        final boolean forwardDirection;
        // Only the velocity on the scroll axis decides the direction. A positive value counts as
        // forward, and zero counts as backward.
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        if (forwardDirection && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter);
        } else if (!forwardDirection && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter);
        }

        // No view on the fling side of the center; step from the view on the other side
        final View visibleView = forwardDirection ? closestChildBeforeCenter : closestChildAfterCenter;
        if (visibleView == null) {
            return -1;
        }
        final int visiblePosition = layoutManager.getPosition(visibleView);
        final int lastItemIndex = layoutManager.getItemCount() - 1;

        // A negative scroll vector towards the last item means the layout is reversed
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemIndex);
            // A negative component in the vector towards the last item means that item lies up or
            // to the left, so positions grow backwards on screen.
            if (vectorForEnd != null && (vectorForEnd.x < 0.0F || vectorForEnd.y < 0.0F)) {
                reverseLayout = true;
            }
        }
        // Example: visible position 5 and a forward fling give 6 in a normal layout and 4 in a
        // reversed one.
        final int snapToPosition = visiblePosition + (reverseLayout == forwardDirection ? -1 : 1);
        // A step past either end of the adapter returns -1 instead of an invalid position.
        if (snapToPosition < 0 || snapToPosition >= itemCount) {
            return -1;
        }
        return snapToPosition;
    }

    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding()
                + (helper.getTotalSpace() / 2);
        // A negative result means the child's center is before the container's center. Example:
        // start 100 and size 200 give a child center of 200; padding start 0 and total space 1000
        // give 500; the result is -300.
        return childCenter - containerCenter;
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager,
                                     OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + helper.getDecoratedMeasurement(child) / 2;
            // The strict less-than below keeps the earlier child when two are tied.
            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // A helper is tied to one layout manager, so the cached one is rebuilt whenever a
        // different layout manager is passed.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager)
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager)
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        return verticalHelper;
    }
}
