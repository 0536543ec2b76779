package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cz.dalrenix.eticket.R
import unnamed.FriendFragment

/**
 * Hosts the friends list; started with argPickMode it returns the friend the user picks.
 */
class FriendsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends)
        if (savedInstanceState == null) {
            val fragment = FriendsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(FriendFragment.ARG_PICK_MODE, intent.getBooleanExtra(FriendFragment.ARG_PICK_MODE, false))
            }
            supportFragmentManager.beginTransaction().replace(R.id.friendsContainer, fragment).commit()
        }
    }
}
