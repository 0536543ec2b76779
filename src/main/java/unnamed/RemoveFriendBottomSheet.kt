/*
 * A bottom sheet that names the friend passed under "argUser". On confirm it asks the
 * FriendsViewModel from Koin's global container to remove that friend, pops the parent fragment
 * manager's back stack and dismisses itself.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel
import org.koin.core.context.GlobalContext

/**
 * Asks whether to remove a friend; removing goes back to the friends list.
 */
class RemoveFriendBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_remove_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, and the cast fails when argUser is
        // missing or another type, so the sheet must be created with a FriendViewDTO under that
        // key.
        val user = requireArguments().getSerializable("argUser") as FriendViewDTO
        view.findViewById<TextView>(R.id.removeFriendText).text = getString(R.string.friends_remove_question, user.nickname)
        view.findViewById<Button>(R.id.removeFriendConfirm).setOnClickListener {
            // The view model comes from the global Koin context, not from a scope tied to this
            // fragment.
            GlobalContext.get().get<FriendsViewModel>().removeFriend(user.id)
            // The parent's back stack is popped before the sheet itself is dismissed.
            parentFragmentManager.popBackStack()
            dismiss()
        }
    }
}
