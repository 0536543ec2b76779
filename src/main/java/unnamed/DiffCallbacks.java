/*
 * Supplies the DiffUtil callback for friend list items: rows are matched by getId(), and a matched
 * row counts as changed when the two items are not equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallbacks {

    public static final DiffUtil.ItemCallback<FriendRecyclerItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<FriendRecyclerItem>() {

        @Override
        public boolean areContentsTheSame(FriendRecyclerItem o, FriendRecyclerItem o2) {
            FriendRecyclerItem oldItem = (FriendRecyclerItem) o;
            FriendRecyclerItem newItem = (FriendRecyclerItem) o2;
            // Intrinsics.areEqual is null-safe, so two null items count as the same content.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(FriendRecyclerItem o, FriendRecyclerItem o2) {
            FriendRecyclerItem oldItem = (FriendRecyclerItem) o;
            FriendRecyclerItem newItem = (FriendRecyclerItem) o2;
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };
}
