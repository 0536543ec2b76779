/*
 * Shows the friends list in a RecyclerView and routes the adapter's callbacks to the
 * FriendsViewModel: answering requests, adding a friend by nickname from a dialog, and opening a
 * friend's detail. The list follows the view model's friends live data, and the error text follows
 * its state. loadFriends starts both once the view is created, and pick mode from the arguments is
 * passed on to each opened friend.
 */
package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.dalrenix.eticket.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.ErrorState
import unnamed.FriendFragment
import unnamed.FriendsAdapter

/**
 * The friends list: requests to answer, friends, and the requests the user sent.
 */
class FriendsFragment : Fragment() {

    private val viewModel: FriendsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pickMode = arguments?.getBoolean(FriendFragment.ARG_PICK_MODE) ?: false
        // The adapter takes four callbacks in this order: accept, decline, add friend and friend
        // tapped. Accept and decline pass the action id before the request id, with true or false
        // as the answer. A tapped friend replaces this fragment in its container (id is the
        // container's id) and goes on the back stack, so back returns to the list.
        val adapter = FriendsAdapter(
            { requestId, actionId -> viewModel.answerFriendRequest(actionId, requestId, true) },
            { requestId, actionId -> viewModel.answerFriendRequest(actionId, requestId, false) },
            { showAddFriend() },
            { friend, _, _, _, _, _ ->
                parentFragmentManager.beginTransaction()
                    .replace(id, FriendFragment.newInstance(friend, pickMode))
                    .addToBackStack(null)
                    .commit()
            }
        )
        val list = view.findViewById<RecyclerView>(R.id.friendsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val error = view.findViewById<TextView>(R.id.friendsError)
        // Each new list is processed and submitted inside a coroutine launched on the view model.
        viewModel.friendsLiveData.observe(viewLifecycleOwner) { friends ->
            viewModel.launch { adapter.processDataAndSubmit(friends) }
        }
        // The error text is visible only while the state is an error; any other state, loading
        // included, hides it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            error.visibility = if (state is ErrorState) View.VISIBLE else View.GONE
            error.text = (state as? ErrorState)?.exception?.message
        }
        viewModel.loadFriends()
    }

    private fun showAddFriend() {
        val input = EditText(requireContext())
        // The entered nickname is trimmed before it is sent.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.friends_add)
            .setView(input)
            .setPositiveButton(R.string.friends_add) { _, _ -> viewModel.addFriend(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
