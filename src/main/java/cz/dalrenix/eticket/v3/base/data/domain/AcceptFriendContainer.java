package cz.dalrenix.eticket.v3.base.data.domain;

import java.io.Serializable;

/**
 * The answer to a friend request given from its notification: MainActivity sends it on.
 */
public final class AcceptFriendContainer implements Serializable {
    private final String friendRequestID;
    private final boolean accept;

    public AcceptFriendContainer(String friendRequestID, boolean accept) {
        this.friendRequestID = friendRequestID;
        this.accept = accept;
    }

    public String getFriendRequestID() {
        return friendRequestID;
    }

    public boolean getAccept() {
        return accept;
    }
}
