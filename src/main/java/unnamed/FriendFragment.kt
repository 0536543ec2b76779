/*
 * Shows one friend's nickname and points from a serialized FriendViewDTO in its arguments, built
 * by newInstance; a boolean argument picks the action button's label, while the click goes to a
 * RemoveFriendClickListener in both modes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import cz.dalrenix.eticket.R

/**
 * One friend: in pick mode its button returns the friend to the calling screen, otherwise it
 * offers to remove the friend.
 */
class FriendFragment : Fragment() {

    /**
     * Set only in onViewCreated, so it stays null until the view exists.
     */
    @JvmField
    var friend: FriendViewDTO? = null

    /**
     * Read once, on first use; a fragment with no arguments counts as not in pick mode.
     */
    @JvmField
    val pickMode: Lazy<Boolean> = lazy { arguments?.getBoolean(ARG_PICK_MODE) ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws when the arguments are missing, and the cast fails for any other stored type, so
        // create the fragment through newInstance.
        val friend = requireArguments().getSerializable(ARG_FRIEND) as FriendViewDTO
        this.friend = friend
        view.findViewById<TextView>(R.id.friendName).text = friend.nickname
        view.findViewById<TextView>(R.id.friendPoints).text = getString(R.string.friends_xp, friend.xp)
        val button = view.findViewById<Button>(R.id.friendAction)
        button.setText(if (pickMode.value) R.string.friends_pick else R.string.friends_remove)
        button.setOnClickListener(RemoveFriendClickListener(this))
    }

    companion object {
        const val ARG_FRIEND = "argFriendDTO"
        const val ARG_PICK_MODE = "argPickMode"

        fun newInstance(friend: FriendViewDTO, pickMode: Boolean) = FriendFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FRIEND, friend)
                putBoolean(ARG_PICK_MODE, pickMode)
            }
        }
    }
}
