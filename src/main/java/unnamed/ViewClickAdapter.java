/*
 * Click listener tied to a FriendsAdapter.PendingViewHolder: each click calls invoke on the
 * callback from the holder's adapter getOnAddFriendsClicked, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ViewClickAdapter implements View.OnClickListener
{
    public final FriendsAdapter.PendingViewHolder holder;
    public final View target;

    @Override
    public final void onClick(final View view) {
        this.holder.adapter.getOnAddFriendsClicked().invoke();
    }

    public ViewClickAdapter(final FriendsAdapter.PendingViewHolder holder, final View target, final FriendRecyclerItem.Pending entry) {
        super();
        this.holder = holder;
        this.target = target;
    }
}
