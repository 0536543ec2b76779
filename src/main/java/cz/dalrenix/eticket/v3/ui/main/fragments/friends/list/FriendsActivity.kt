package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list

import android.os.Bundle
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer
import cz.dalrenix.eticket.v3.base.ui.BaseActivity
import org.koin.android.ext.android.inject
import unnamed.BitmapTransformer
import unnamed.ErrorState
import unnamed.FriendFragment

/**
 * Hosts the friends list; started with argPickMode it returns the friend the user picks. Opened by
 * a friend request notification's accept or decline, it sends that answer at once, takes the
 * notification away, and a failed answer shows as the app's error dialog.
 */
class FriendsActivity : BaseActivity() {
    private val viewModel: FriendsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends)
        if (savedInstanceState == null) {
            val fragment = FriendsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(FriendFragment.ARG_PICK_MODE, intent.getBooleanExtra(FriendFragment.ARG_PICK_MODE, false))
            }
            supportFragmentManager.beginTransaction().replace(R.id.friendsContainer, fragment).commit()
            val answer = intent.getSerializableExtra("argAcceptFriendContainer") as? AcceptFriendContainer ?: return
            val result = viewModel.answerFriendRequest(null, answer.friendRequestID, answer.accept)
            // The answered request's notification leaves the tray as the answer is sent.
            BitmapTransformer.INSTANCE.cancelNotification(this, intent.getStringExtra("argNotificationTag"), intent.getIntExtra("argNotificationId", -1))
            // Only this answer's failure is the app's error dialog; later ones show on the list.
            result.observe(this) { state ->
                if (state is ErrorState) {
                    showServerError(null, null, state.exception.message)
                }
            }
        }
    }
}
