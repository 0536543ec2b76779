/*
 * List item base that records when it was last bound and starts the view holder's timer on each
 * bind unless suppressed is set.
 */
package unnamed;

import java.util.Date;

public abstract class TimedBinder<VH extends ItemViewHolder & TimerOwner> extends AbstractItem<VH> {

    public boolean suppressed;

    public TimedBinder(long id, int uiDiff) {
        super(id, uiDiff);
        this.suppressed = false;
    }

    @Override
    public void onBind(VH viewHolder) {
        // Wall-clock milliseconds since the epoch, taken on every bind, including suppressed ones.
        lastBindTime = new Date().getTime();
        if (!suppressed) ((TimerOwner) viewHolder).getTimer().start();
    }
}
