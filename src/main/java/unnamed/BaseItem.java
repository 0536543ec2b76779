/*
 * Base for list items that pair a stable identifier with a view type and track whether they are
 * bound. Subclasses add the view-specific binding. bindView tags the holder's root view with the
 * item. onBound stamps the bind time in epoch milliseconds, and unbindView clears it. Equality and
 * hashing use the exact runtime class, the identifier and the view type.
 */
package unnamed;

import java.util.Date;

public abstract class BaseItem<VH extends ItemViewHolder> implements Item<VH> {

    public int viewType;


    public final long identifier;
    /**
     * Null means not currently bound; onBound sets it and unbindView resets it.
     */
    public Long lastBindTime = null;

    public BaseItem(long identifier, int viewType) {
        this.identifier = identifier;
        this.viewType = viewType;

    }

    @Override
    public void onBound(VH holder) {
        this.lastBindTime = new Date().getTime();
    }

    @Override
    public void onViewRecycled(VH holder) {
    }

    @Override
    public final int getType() {
        return viewType;
    }

    @Override
    public void bindView(VH holder, Payloads payloads, boolean isViewLifecycleAware) {
        // store this item as the view's tag
        holder.itemView.setTag(this);
    }

    @Override
    public void unbindView(VH holder, Payloads payloads) {
        Long timeNow = new Date().getTime();
        if (this.lastBindTime != null) {
            long timeElapsed = timeNow - this.lastBindTime;
        }
        this.lastBindTime = null;
    }


    @Override
    public long getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means two different subclasses with the same identifier and view type
        // are still unequal.
        if (o == null || getClass() != o.getClass()) return false;
        BaseItem that = (BaseItem) o;
        if (identifier != that.identifier) {
            return false;
        }
        return viewType == that.viewType;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit identifier into an int by XOR of its high and low halves, e.g.
        // identifier (1L << 32) | 1 gives 1 ^ 1 = 0.
        int result = (int) (identifier ^ (identifier >>> 32));
        result = 31 * result + viewType;
        return result;
    }
}
