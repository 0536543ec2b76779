/*
 * Handles a click on a friend in one of two modes, chosen by the fragment's pickMode value. In
 * pick mode it returns the friend to the calling activity in a result intent and finishes the
 * activity; otherwise it opens RemoveFriendBottomSheet with the friend as its argument. Both paths
 * need fragment.friend to be set, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFriendClickListener implements View.OnClickListener {
    public final FriendFragment fragment;

    @Override
    public final void onClick(View it) {
        // A null pickMode value would fail when the Boolean is unboxed.
        if ((Boolean) this.fragment.pickMode.getValue()) {
            Activity activity = this.fragment.requireActivity();
            Intent returnIntent = new Intent();
            FriendViewDTO friend = this.fragment.friend;
            if (friend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("friendViewDTO");
                throw null;
            }

            returnIntent.putExtra("argFriendDTO", friend);
            // -1 is Activity.RESULT_OK, and the friend travels under the extra key "argFriendDTO".
            activity.setResult(-1, returnIntent);
            activity.finish();
        } else {
            FriendViewDTO friend = fragment.friend;
            if(friend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("friendViewDTO");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(friend, "user");
            final RemoveFriendBottomSheet removeFriendBottomSheet = new RemoveFriendBottomSheet();
            final Bundle arg = new Bundle();
            arg.putSerializable("argUser", friend);
            removeFriendBottomSheet.setArguments(arg);
            // The friend is stored under "argUser" before show attaches the sheet to the parent
            // fragment manager with tag "REMOVE_FRIEND_BS".
            removeFriendBottomSheet.show(this.fragment.getParentFragmentManager(), "REMOVE_FRIEND_BS");
        }

    }

    public RemoveFriendClickListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

}
