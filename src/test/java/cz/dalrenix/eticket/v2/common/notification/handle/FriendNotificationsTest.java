package cz.dalrenix.eticket.v2.common.notification.handle;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.AppSession;
import unnamed.FriendBeerFragment;
import unnamed.NotificationParser;
import unnamed.PushNotification;

/** Jobs 24 and 26 for the friend messages: shown with their actions, which answer the request. */
@RunWith(RobolectricTestRunner.class)
public class FriendNotificationsTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        unnamed.AppStores.markFirstRunDone(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static Map<String, String> push(String type, String userKey, String user) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("title", "Cyril");
        data.put("message", "Cyril wants to be your friend");
        if (user != null) {
            data.put(userKey, user);
        }
        return data;
    }

    private Notification show(PushNotification notification) {
        SystemNotificationJobService service = Robolectric.buildService(SystemNotificationJobService.class).create().get();
        service.onHandleWork(new Intent().putExtra("notification", notification));
        return shadowOf(manager).getNotification(notification.getTag(), notification.getNotificationId());
    }

    private String friends() throws Exception {
        Request request = new Request.Builder().url(System.getProperty(StubServer.BASE_URL_PROPERTY) + "v3/friends")
                .header("X-Device-Id", AppSession.deviceId())
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 5000);
    }

    @Test
    public void friendRequestIsShownAndItsAcceptAnswersIt() throws Exception {
        try {
            NotificationParser.parse(push("friend_request", "user", "{\"id\":\"u-cyril\",\"nickname\":\"cyril\"}"));
            throw new AssertionError("a friend request without its request id was taken");
        } catch (cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException expected) {
            // the user's pending request id is compulsory
        }

        Notification shown = show(NotificationParser.parse(push("friend_request", "user",
                "{\"id\":\"u-cyril\",\"nickname\":\"cyril\",\"friend_request\":\"fr-u-cyril\"}")));
        assertEquals("Cyril", shadowOf(shown).getContentTitle().toString());
        assertEquals(2, shown.actions.length);
        assertEquals("Decline", shown.actions[0].title.toString());
        assertEquals("Accept", shown.actions[1].title.toString());

        // Accept opens the main screen with the answer, which it sends to the server.
        Intent accept = shadowOf(shown.actions[1].actionIntent).getSavedIntents()[0];
        assertEquals(MainActivity.class.getName(), accept.getComponent().getClassName());
        assertTrue(((AcceptFriendContainer) accept.getSerializableExtra("argAcceptFriendContainer")).getAccept());
        Robolectric.buildActivity(MainActivity.class, accept).setup();
        await(() -> {
            try {
                return friends().contains("\"nickname\":\"cyril\",\"xp\":40,\"status\":\"accepted\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue("the main screen takes the notification away", shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void friendWantingABeerIsShownOverTheScreenOrInTheTray() throws Exception {
        try {
            NotificationParser.parse(push("friend_wants_beer", "friend", "not json"));
            throw new AssertionError("a beer message without its friend was taken");
        } catch (cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException expected) {
            // the friend is compulsory
        }
        PushNotification beer = NotificationParser.parse(push("friend_wants_beer", "friend", "{\"id\":\"u-anna\",\"nickname\":\"anna\"}"));
        DialogFragment dialog = beer.createDialog2();
        assertTrue(dialog instanceof FriendBeerFragment);
        assertEquals("anna", ((FriendBeerFragment) dialog).getUser().getNickname());

        Notification shown = show(beer);
        assertEquals("Cyril wants to be your friend", shadowOf(shown).getContentText().toString());
        PendingIntent tap = shown.contentIntent;
        assertEquals(MainActivity.class.getName(), shadowOf(tap).getSavedIntents()[0].getComponent().getClassName());
    }
}
