/*
 * Notification for a friend's request, built from a title, a message and an extras map whose
 * "friend" entry is JSON describing the user. The constructor parses that entry with Moshi and
 * throws NotificationCompulsoryValueMissingException when it is absent, empty, not valid JSON or
 * the JSON literal null, so a constructed object always has a non-null user. That user is passed
 * with the title and text as Bundle arguments to the dialog fragment, and it also supplies the
 * image. The notification id is the sum of the title and message hash codes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.v3.base.data.domain.NotificationUserContainer;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

public final class FriendNotification extends BaseNotification implements Serializable {

    /**
     *
     * @param title notification title
     * @param message notification message
     * @param extras data extras
     */
    public FriendNotification(String title, String message, Map<String, String> extras) throws NotificationCompulsoryValueMissingException {
        super(title, message);

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(extras, "extras");

        // Parse JSON
        JsonAdapter adapter = MoshiProvider.moshi().adapter(NotificationUserContainer.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi().adapter(Notifica\u2026serContainer::class.java)");

        String friend = extras.get("friend");
        NotificationUserContainer container;
        try {
            // A missing entry becomes the empty string, which Moshi rejects with an IOException,
            // so it ends on the same path as malformed JSON.
            container = ((NotificationUserContainer)adapter.fromJson(friend == null ? "" : friend));
        } catch (IOException e) {
            // Text that is no user's JSON counts as no friend data.
            container = null;
        }
        // fromJson can also return null, for example for the JSON text null, and that case also
        // lands in the else branch.
        if (container != null) {
            user = container;
        } else {
            // User IS NULL

            StringBuilder builder = new StringBuilder();
            builder.append(TAG);
            builder.append(": No friend data (title: ");
            builder.append(title);
            builder.append(", message: ");
            builder.append(message);
            builder.append(')');
            String string = builder.toString();
            // Example message: "FriendNotification: No friend data (title: Hi, message: Beer?)".
            throw new NotificationCompulsoryValueMissingException(string);
        }
    }

    /**
     * Set only in the constructor, and always non-null once construction succeeds.
     */
    public NotificationUserContainer user;

    @Override
    public DialogFragment createDialog2() {
        String title = this.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        String text = this.message;
        Intrinsics.checkNotNullExpressionValue(text, "message");
        NotificationUserContainer user = this.user;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(user, "user");
        // The user is stored with putSerializable, so NotificationUserContainer has to stay
        // Serializable.
        FriendBeerFragment fragment = new FriendBeerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        arguments.putString("title", title);
        arguments.putSerializable("user", user);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public NotificationType getType() {
        return  NotificationType.FRIEND_WANTS_BEER;
    }

    @Override
    public int getNotificationId() {
        // The int sum wraps on overflow, and different title and message pairs can produce the
        // same id.
        return  title.hashCode() + message.hashCode();
    }

    @Override
    public String getImage() {
        return  user.getImage();
    }

    @Override
    public String getTag() {
        return  "tag_friend_wants_beer";
    }

    @Override
    public PendingIntent createContentIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = (Context)context;
        // Wraps an intent for the main activity in a pending intent tied to this notification.
        return AppExtensionsKt.createPendingIntent(this, context2, AppExtensionsKt.createMainActivityIntent(context2, 2131361844));
    }

    /**
     * The simple class name, used as the prefix of the constructor's exception message.
     */
    public static final String TAG = FriendNotification.class.getSimpleName();
}
