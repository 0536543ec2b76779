/*
 * Turns a push payload's "user" extra, given as JSON, into a friend-request notification, and
 * throws NotificationCompulsoryValueMissingException unless the parsed user has a non-empty friend
 * request id. The content intent and both action buttons open the friends screen. The accept and
 * decline actions also carry an AcceptFriendContainer holding the request id and the choice.
 * createFragment hands the parsed user to FriendRequestFragment. Every method that reads user
 * relies on the constructor having set it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.squareup.moshi.JsonAdapter;

import cz.dalrenix.eticket.R;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer;
import cz.dalrenix.eticket.v3.base.data.domain.NotificationUserContainer;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

public final class FriendRequestNotification extends BaseNotification implements Serializable {
    public static final String TAG = FriendRequestNotification.class.getSimpleName();

    public NotificationUserContainer user;

    @Override
    public String getTag() {
        return "tag_friend_request";
    }
    
    public FriendRequestNotification(String title, String message, Map<String, String> extras) throws NotificationCompulsoryValueMissingException {
        super(title, message);
        
        JsonAdapter adapter = MoshiProvider.moshi().adapter(NotificationUserContainer.class);
        String userJson = extras.get("user");
        // A missing extra becomes empty text, so it goes through the same parse-and-reject path as
        // malformed JSON instead of passing null to the adapter.
        if (userJson == null) {
            userJson = "";
        }
        
        NotificationUserContainer userContainer;
        try {
            userContainer = (NotificationUserContainer) adapter.fromJson(userJson);
        } catch (IOException e) {
            // Text that is no user's JSON counts as no user data.
            userContainer = null;
        }
        // A user without a pending friend request id cannot be shown
        String friendRequest = userContainer == null ? null : userContainer.getFriend_request();
        // An empty id is rejected just like a missing one, so user is set only when the id has at
        // least one character.
        if (friendRequest != null && friendRequest.length() != 0) {
            this.user = userContainer;
        } else {
            // The exception text names this class together with the incoming title and message, so
            // a rejected payload can be traced.
            StringBuilder builder = new StringBuilder();
            StringHelper.appendFourStrings(builder, TAG, ": No user data (title: ", title, ", message: ");
            builder.append(message).append(')');
            throw new NotificationCompulsoryValueMissingException(builder.toString());
        }
    }

    @Override
    public PendingIntent createContentIntent(Context context) {
        return AppExtensionsKt.createPendingIntent(this, context, AppExtensionsKt.createNavigationIntent(context, R.id.friends_fragment));
    }

    public Fragment createFragment() {
        NotificationUserContainer user = this.user;
        FriendRequestFragment fragment = new FriendRequestFragment();
        Bundle args = new Bundle();
        // The user travels as a Serializable under "argUser", so the fragment gets its data from
        // its arguments.
        args.putSerializable("argUser", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getImage() {
        // The constructor never leaves user null, so this needs no check.
        return this.user.getImage();
    }

    @Override
    public NotificationType getType() {
        return NotificationType.FRIEND_REQUESTS;
    }

    @Override
    public int getNotificationId() {
        // The id is the sum of both hash codes, so the same title and message give the same id.
        // Swapping title and message gives that id too, and the sum wraps on int overflow.
        int hashCode = title.hashCode();
        return message.hashCode() + hashCode;
    }

    @Override
    public NotificationCompat.Builder buildNotification(Context context) {
        NotificationCompat.Builder notificationBuilder = createBuilder(context);

        String acceptTitle = context.getString(R.string.accept_friend_request);
        Spanned acceptText = colorize(acceptTitle, context.getColor(2131099697));

        String declineTitle = context.getString(R.string.decline_friend_request);
        Spanned declineText = colorize(declineTitle, context.getColor(2131099721));

        // Decline is added before accept, so it appears first among the notification's actions.
        notificationBuilder.addAction(new NotificationCompat.Action(2131231057, declineText, createActionIntent(context, false)));
        notificationBuilder.addAction(new NotificationCompat.Action(2131231108, acceptText, createActionIntent(context, true)));
        // The notification's accent colour is the same colour resource used for the accept label.
        notificationBuilder.setColor(context.getColor(2131099697));
        return notificationBuilder;
    }

    public final PendingIntent createActionIntent(Context context, boolean accept) {
        Intent intent = AppExtensionsKt.createNavigationIntent(context, R.id.friends_fragment);
        String friendId = user.getFriend_request();
        // If the id is null, the intent still opens the friends screen, only without the accept or
        // decline payload.
        if (friendId != null) {
            AcceptFriendContainer container = new AcceptFriendContainer(friendId, accept);
            intent.putExtra("argAcceptFriendContainer", container);
        }
        return AppExtensionsKt.createPendingIntent(this, context, intent);
    }

    /** The action's title in its colour. */
    public static Spanned colorize(String text, int color) {
        SpannableString spanned = new SpannableString(text);
        // The span covers the whole text, from 0 to its length.
        spanned.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
        return spanned;
    }
}
