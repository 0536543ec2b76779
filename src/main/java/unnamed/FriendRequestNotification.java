package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer;
import cz.dalrenix.eticket.v3.base.data.domain.NotificationUserContainer;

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
        // A missing "user" extra is parsed as an empty string instead of passing null to the
        // adapter.
        if (userJson == null) {
            userJson = "";
        }
        
        NotificationUserContainer userContainer = (NotificationUserContainer) adapter.fromJson(userJson);
        // A user without a pending friend request id cannot be shown
        String friendRequest = userContainer == null ? null : userContainer.getFriend_request();
        // Both a null container and an empty request id throw, so a constructed instance always
        // holds a user with a non-empty friend request id.
        if (friendRequest != null && friendRequest.length() != 0) {
            this.user = userContainer;
        } else {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendFourStrings(builder, TAG, ": No user data (title: ", title, ", message: ");
            builder.append(message).append(')');
            throw new NotificationCompulsoryValueMissingException(builder.toString());
        }
    }

    @Override
    public PendingIntent getContentIntent(Context context) {
        return AppExtensionsKt.createPendingIntent(this, context, AppExtensionsKt.createNavigationIntent(context, R.id.friends_fragment));
    }

    @Override
    public NotificationRequest createFragment() {
        NotificationUserContainer user = this.user;
        FriendRequestFragment fragment = new FriendRequestFragment();
        Bundle args = new Bundle();
        args.putSerializable("argUser", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getImage() {
        return this.user.getImage();
    }

    @Override
    public NotificationType getType() {
        return NotificationType.FRIEND_REQUESTS;
    }

    @Override
    public int getNotificationId() {
        // Identical title and message always give the same id, so a repeat push replaces the shown
        // notification. The sum may overflow and wrap, and different pairs can collide: "a"+"b"
        // gives 97+98 = 195.
        int hashCode = title.hashCode();
        return message.hashCode() + hashCode;
    }

    @Override
    public NotificationBuilder buildNotification(Context context) {
        NotificationBuilder notificationBuilder = createNotificationBuilder(context);

        String acceptTitle = context.getString(R.string.accept_friend_request);
        Spanned acceptText = AppExtensionsKt.toSpanned(acceptTitle, Boolean.TRUE);
        MoshiProvider.colorize(acceptText, acceptText, context.getColor(2131099697));

        String declineTitle = context.getString(R.string.decline_friend_request);
        MoshiProvider.colorize(declineTitle, declineTitle, context.getColor(2131099721));

        // Decline is added before accept, which fixes the order of the two actions.
        notificationBuilder.addAction(new NotificationAction(2131231057, declineTitle, createActionIntent(context, false)));
        notificationBuilder.addAction(new NotificationAction(2131231108, acceptText, createActionIntent(context, true)));
        notificationBuilder.color = context.getColor(2131099697);
        return notificationBuilder;
    }

    /**
     * Both actions open the friends screen. Only the accept flag differs, and the container extra
     * is attached only when an id exists.
     */
    public final PendingIntent createActionIntent(Context context, boolean accept) {
        Intent intent = AppExtensionsKt.createNavigationIntent(context, R.id.friends_fragment);
        String friendId = user.getFriend_request();
        if (friendId != null) {
            AcceptFriendContainer container = new AcceptFriendContainer(friendId, accept);
            intent.putExtra("argAcceptFriendContainer", container);
        }
        return AppExtensionsKt.createPendingIntent(this, context, intent);
    }
}
