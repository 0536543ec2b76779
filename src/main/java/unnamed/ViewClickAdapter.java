package unnamed;

import android.view.View;

public final class ViewClickAdapter implements View.OnClickListener
{
    public final PendingListAdapter.PendingViewHolder holder;
    public final View target;

    @Override
    public final void onClick(final View view) {
        // Every click runs the add-friends callback. The clicked view, target and entry are not
        // consulted.
        this.holder.this$0.onAddFriendsClicked.invoke();
    }

    public ViewClickAdapter(final PendingListAdapter.PendingViewHolder holder, final View target, final PendingList.Entry entry) {
        super();
        this.holder = holder;
        this.target = target;
    }
}
