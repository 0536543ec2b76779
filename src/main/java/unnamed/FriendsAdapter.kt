/*
 * Turns a list of friends into a sectioned RecyclerView list and binds each row.
 * processDataAndSubmit builds the rows and hands them to the ListAdapter, which diffs them with
 * DiffCallbacks.DIFF_CALLBACK. getItemViewType maps each row to a view type. onCreateViewHolder
 * inflates the matching layout for that type, and onBindViewHolder fills it in. The two bind paths
 * for friends pass the constructor callbacks into the custom views, so row clicks and request
 * actions go back to the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.base.data.domain.Friend
import cz.dalrenix.eticket.v3.base.data.domain.FriendStatus
import cz.dalrenix.eticket.v3.ui.custom.FriendRequestView
import cz.dalrenix.eticket.v3.ui.custom.FriendView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The two request callbacks receive a friend request id and an action id. The friend row callback
 * also receives the row's image and text views plus an animate flag, so the caller can work with
 * those exact views.
 */
class FriendsAdapter(
    private val onFriendRequestAccepted: (friendRequestId: String, actionId: String) -> Unit,
    private val onFriendRequestDeclined: (friendRequestId: String, actionId: String) -> Unit,
    val onAddFriendsClicked: () -> Unit,
    val onFriendRowClicked: (
        friend: FriendViewDTO,
        friendImage: ImageView,
        friendStatusTitle: TextView,
        friendUsername: TextView,
        friendXp: TextView,
        animate: Boolean
    ) -> Unit
): ListAdapter<FriendRecyclerItem, RecyclerView.ViewHolder>(DiffCallbacks.DIFF_CALLBACK) {
    
    /**
     * These view type numbers are both produced and matched within this adapter. They only need to
     * be distinct from one another.
     */
    private enum class Item(val viewType: Int) {
        SECTION_TITLE(1),
        FRIEND(2),
        FRIEND_REQUEST(3),
        PENDING(4),
        EMPTY_VIEW(5)
    }
    
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FriendRecyclerItem.SectionTitle -> Item.SECTION_TITLE.viewType
            is FriendRecyclerItem.Friend -> if ((getItem(position) as FriendRecyclerItem.Friend).friend.recyclerCategory == FriendCategory.REQUEST) Item.FRIEND_REQUEST.viewType else Item.FRIEND.viewType
            is FriendRecyclerItem.Pending -> Item.PENDING.viewType
            is FriendRecyclerItem.EmptyView -> Item.EMPTY_VIEW.viewType
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item.SECTION_TITLE.viewType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_section_title, parent, false)
                SectionTitleViewHolder(itemView)
            }
            Item.FRIEND.viewType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_friend, parent, false)
                FriendViewHolder(itemView)
            }
            Item.FRIEND_REQUEST.viewType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_friend_request, parent, false)
                FriendRequestViewHolder(itemView)
            }
            Item.PENDING.viewType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_friends_pending, parent, false)
                PendingViewHolder(itemView)
            }
            Item.EMPTY_VIEW.viewType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_friends_empty, parent, false)
                EmptyViewHolder(itemView)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
    
    /**
     * Not every row is a friend: each category gets a title row, and the pending count gets its
     * own row. For example, accepted A and C in one category plus pending B give [title, A, C,
     * Pending(1)]. A non-empty list with only pending friends gives just [Pending(n)]. An empty
     * list gives only the empty-state row, with no Pending row.
     */
    suspend fun processDataAndSubmit(friends: List<Friend>) {
        val recyclerItems = mutableListOf<FriendRecyclerItem>()
        if (friends.isNotEmpty()) {
            // all friends, except PENDING are sorted into categories (PENDING get drawn independently)
            val friendsNotPending = friends.filter { it.friendStatus != FriendStatus.PENDING }
            // toSortedMap orders the sections by the natural order of the category keys. Within a
            // section, friends keep the order they had in the input list.
            val categorizedFriends = friendsNotPending.groupBy { it.recyclerCategory }.toSortedMap()
            categorizedFriends.keys.forEach { category ->
                recyclerItems.add(FriendRecyclerItem.SectionTitle(category.titleRes, category.textColor))
                val categoryItems = categorizedFriends.getValue(category).map { FriendRecyclerItem.Friend(it) }
                recyclerItems.addAll(categoryItems)
            }
            // pending items section
            recyclerItems.add(FriendRecyclerItem.Pending(friends.count { it.friendStatus == FriendStatus.PENDING }))
        }
        else {
            recyclerItems.add(FriendRecyclerItem.EmptyView())
        }
    
        // Building the list can run on any dispatcher, but submitList is switched onto the main
        // thread before it is called.
        withContext(Dispatchers.Main) {
            submitList(recyclerItems)
        }
    }
    
    inner class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    inner class FriendRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    inner class PendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The adapter that shows the row. */
        @JvmField
        val adapter = this@FriendsAdapter
    }
    
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    /**
     * Each branch casts getItem(position) to the row class that getItemViewType mapped to this
     * holder's view type. If that mapping changes, the casts here must change with it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionTitleViewHolder -> {
                holder.itemView.apply {
                    // The title text and colour come from resource ids stored on the row.
                    val item = getItem(position) as FriendRecyclerItem.SectionTitle
                    
                    findViewById<TextView>(R.id.section_title).apply {
                        text = context.getString(item.titleRes)
                        setTextColor(context.getColor(item.textColor))
                    }
                }
            }
            is FriendViewHolder -> {
                holder.itemView.apply {
                    val item = getItem(position) as FriendRecyclerItem.Friend
                
                    findViewById<FriendView>(R.id.friend_item).apply {
                        set(item.friend.toViewDTO())
                        setOnFriendClicked(onFriendRowClicked)
                    }
                }
            }
            is FriendRequestViewHolder -> {
                holder.itemView.apply {
                    val item = getItem(position) as FriendRecyclerItem.Friend
                    
                    findViewById<FriendRequestView>(R.id.friend_request_item).apply {
                        set(item.friend.toRequestViewDTO(onFriendRequestAccepted, onFriendRequestDeclined))
                        // The listener gets this view, the holder and the bound item. It is
                        // replaced on every bind, so a recycled view never keeps the previous
                        // row's item.
                        findViewById<FriendRequestView>(R.id.friend_request_item).setOnClickListener(FriendRequestClickListener(this, holder, item))
                    }
                }
            }
            is PendingViewHolder -> {
                holder.itemView.apply {
                    val item = getItem(position) as FriendRecyclerItem.Pending
                    
                    findViewById<TextView>(R.id.friends_pending_title).apply {
                        // The pending count is formatted into the string resource as its argument.
                        text = context.getString(R.string.friends_pending_title, item.count)
                    }
                    findViewById<MaterialButton>(R.id.friends_add).setOnClickListener(
                        PendingClickListener(holder, this, item)
                    )
                }
            }
            is EmptyViewHolder -> {
                holder.itemView.apply {
                    val item = getItem(position) as FriendRecyclerItem.EmptyView
                    
                    // Both the Pending layout and the empty-state layout contain a friends_add
                    // button, and each gets its own listener class.
                    findViewById<MaterialButton>(R.id.friends_add).setOnClickListener(
                        EmptyClickListener(holder)
                    )
                }
            }
        }
    }
}
