package unnamed

/**
 * A row of the friends list; rows with the same id show the same thing.
 */
sealed class FriendRecyclerItem {
    abstract val id: String

    data class SectionTitle(val titleRes: Int, val textColor: Int) : FriendRecyclerItem() {
        override val id get() = "section:$titleRes"
    }

    data class Friend(val friend: cz.dalrenix.eticket.v3.base.data.domain.Friend) : FriendRecyclerItem() {
        override val id get() = "friend:" + friend.id
    }

    data class Pending(val count: Int) : FriendRecyclerItem() {
        override val id get() = "pending"
    }

    class EmptyView : FriendRecyclerItem() {
        override val id get() = "empty"

        override fun equals(other: Any?) = other is EmptyView

        override fun hashCode() = 0
    }
}
