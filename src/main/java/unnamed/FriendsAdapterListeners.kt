package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.dalrenix.eticket.v3.ui.custom.FriendRequestView

private fun adapterOf(holder: RecyclerView.ViewHolder) = (holder.itemView.parent as RecyclerView).adapter as FriendsAdapter

/** The empty list's button: add friends. */
class EmptyClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapterOf(holder).onAddFriendsClicked()
    }
}

/** The pending row's button: add more friends. */
typealias PendingClickListener = ViewClickAdapter

/** A tap on a friend request row opens the user who asks. */
class FriendRequestClickListener(
    private val view: FriendRequestView,
    private val holder: RecyclerView.ViewHolder,
    private val item: FriendRecyclerItem.Friend
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapterOf(holder).onFriendRowClicked(item.friend.toViewDTO(), view.image, view.username, view.username, view.username, true)
    }
}
