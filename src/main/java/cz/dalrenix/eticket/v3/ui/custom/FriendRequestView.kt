/*
 * A row that inflates its content layout into itself; once set is given a request, it shows the
 * requester's nickname and hands each button tap to the request's own callbacks.
 */
package cz.dalrenix.eticket.v3.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cz.dalrenix.eticket.R
import unnamed.FriendRequestViewDTO

/**
 * A friend request row: who asks, with buttons to accept or decline.
 */
class FriendRequestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val image: ImageView
    val username: TextView
    private val accept: Button
    private val decline: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_friend_request_content, this, true)
        image = findViewById(R.id.requestImage)
        username = findViewById(R.id.requestUsername)
        accept = findViewById(R.id.requestAccept)
        decline = findViewById(R.id.requestDecline)
    }

    /**
     * Each call replaces both click listeners, so a reused row answers only for the request set
     * last; each callback gets the request id and its action string.
     */
    fun set(request: FriendRequestViewDTO) {
        username.text = request.nickname
        accept.setOnClickListener { request.onAccepted(request.friendRequestId, ACTION_ACCEPT) }
        decline.setOnClickListener { request.onDeclined(request.friendRequestId, ACTION_DECLINE) }
    }

    /**
     * The action strings passed with the request id, telling the callback which button was tapped.
     */
    companion object {
        const val ACTION_ACCEPT = "accept"
        const val ACTION_DECLINE = "decline"
    }
}
