/*
 * A friend row that inflates its content layout into itself; set fills the nickname, the formatted
 * experience points and the status title and keeps the friend, which the click listener then hands
 * on.
 */
package cz.dalrenix.eticket.v3.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cz.dalrenix.eticket.R
import unnamed.FriendViewDTO

/**
 * A friend row: avatar, status, nickname and experience points.
 */
class FriendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val image: ImageView
    val statusTitle: TextView
    val username: TextView
    val xp: TextView
    /**
     * Null until set is called, so a tap before that does nothing.
     */
    private var friend: FriendViewDTO? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_friend_content, this, true)
        image = findViewById(R.id.friendImage)
        statusTitle = findViewById(R.id.friendStatusTitle)
        username = findViewById(R.id.friendUsername)
        xp = findViewById(R.id.friendXp)
    }

    fun set(friend: FriendViewDTO) {
        this.friend = friend
        username.text = friend.nickname
        xp.text = context.getString(R.string.friends_xp, friend.xp)
        // The title is the same string for every friend.
        statusTitle.text = context.getString(R.string.friends_title)
    }

    /**
     * The listener gets the friend, this row's image and three text views, and true as the last
     * argument; setting it again replaces the previous listener.
     */
    fun setOnFriendClicked(listener: (FriendViewDTO, ImageView, TextView, TextView, TextView, Boolean) -> Unit) {
        setOnClickListener { friend?.let { listener(it, image, statusTitle, username, xp, true) } }
    }
}
