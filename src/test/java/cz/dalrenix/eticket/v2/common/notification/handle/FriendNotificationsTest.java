/*
 * Runs under Robolectric against a stub HTTP server that is started before each test and closed
 * after it. Each test turns push data maps into parsed notifications, posts them through the
 * system notification job service and reads them back from the shadow notification manager. The
 * first test follows a friend request from parsing, through its Accept and Decline actions, into
 * the friends screen, checking the tray, the server's friend list and how errors are shown. The
 * order matters: the Decline is tried only after the Accept has closed the request. The second
 * test checks both the dialog form and the tray form of the beer message.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;

import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer;
import cz.dalrenix.eticket.v3.ui.custom.FriendView;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsActivity;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsTest;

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

import stubserver.FriendsEndpoints;
import stubserver.StubServer;
import unnamed.AppSession;
import unnamed.AppStores;
import unnamed.FriendBeerFragment;
import unnamed.GeneralDialogFragment;
import unnamed.NotificationParser;
import unnamed.PushNotification;

/** Jobs 24 and 26 for the friend messages: shown with their actions, which answer the request at once. */
@RunWith(RobolectricTestRunner.class)
public class FriendNotificationsTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric shadows this manager, so notifications posted by the job service can be read
     * back by their tag and id.
     */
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

    /**
     * The title and message are fixed, and userKey lets one helper fill "user" for friend requests
     * and "friend" for beer messages. A null user leaves the key out, so push("friend_request",
     * "user", null) gives a map of just type, title and message.
     */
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

    /**
     * The service is created but its work is run directly on the test thread, with the parsed
     * notification as the "notification" extra. The result is looked up under that notification's
     * own tag and id, so it is null if nothing was posted under that pair.
     */
    private Notification show(PushNotification notification) {
        SystemNotificationJobService service = Robolectric.buildService(SystemNotificationJobService.class).create().get();
        service.onHandleWork(new Intent().putExtra("notification", notification));
        return shadowOf(manager).getNotification(notification.getTag(), notification.getNotificationId());
    }

    /**
     * Asks the stub server for its view of the friend list with a POST of an empty JSON body and
     * this device's id header. The base URL is read from the stub server's system property, and
     * try-with-resources closes the response once its body has been read.
     */
    private String friends() throws Exception {
        Request request = new Request.Builder().url(System.getProperty(StubServer.BASE_URL_PROPERTY) + "v3/friends")
                .header("X-Device-Id", AppSession.deviceId())
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Polls through MainLooperWait for at most 5000 ms.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 5000);
    }

    @Test
    public void friendRequestIsShownAndItsAcceptAnswersIt() throws Exception {
        try {
            // The user JSON here has no "friend_request" id, so parse must throw. The
            // AssertionError on the next line is reached only if parse returns.
            NotificationParser.parse(push("friend_request", "user", "{\"id\":\"u-cyril\",\"nickname\":\"cyril\"}"));
            throw new AssertionError("a friend request without its request id was taken");
        } catch (cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException expected) {
            // the user's pending request id is compulsory
        }

        PushNotification request = NotificationParser.parse(push("friend_request", "user",
                "{\"id\":\"u-cyril\",\"nickname\":\"cyril\",\"friend_request\":\"fr-u-cyril\"}"));
        Notification shown = show(request);
        assertEquals("Cyril", shadowOf(shown).getContentTitle().toString());
        // Decline sits at index 0 and Accept at index 1; the later steps pick the actions by these
        // indexes.
        assertEquals(2, shown.actions.length);
        assertEquals("Decline", shown.actions[0].title.toString());
        assertEquals("Accept", shown.actions[1].title.toString());

        // Accept opens the friends screen over the main screen; the friends screen, created at once,
        // sends the answer and shows the new state.
        Intent[] accept = shadowOf(shown.actions[1].actionIntent).getSavedIntents();
        // The accept's saved intents form a back stack: index 0 opens the main screen and index 1
        // opens the friends screen with the AcceptFriendContainer.
        assertEquals(MainActivity.class.getName(), accept[0].getComponent().getClassName());
        assertTrue(((AcceptFriendContainer) accept[1].getSerializableExtra("argAcceptFriendContainer")).getAccept());
        // setup() runs the friends screen through create, start and resume, so it sends the answer
        // as soon as it is built.
        FriendsActivity friendsScreen = Robolectric.buildActivity(FriendsActivity.class, accept[1]).setup().get();
        // The answered request leaves the tray while the friends screen is open.
        assertNull(shadowOf(manager).getNotification(request.getTag(), request.getNotificationId()));
        // BooleanSupplier cannot throw checked exceptions, so an HTTP failure is rethrown as an
        // AssertionError and fails the test. The poll ends when the server lists the user as
        // accepted with xp 40.
        await(() -> {
            try {
                return friends().contains("\"nickname\":\"cyril\",\"xp\":40,\"status\":\"accepted\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView list = friendsScreen.findViewById(R.id.friendsList);
        // hasFriendRow looks only at attached child views, so this also waits until the row for
        // the nickname has actually been laid out, not just until the adapter holds five items.
        await(() -> list.getAdapter().getItemCount() == 5 && hasFriendRow(list, "cyril"));

        // A later failure on this screen, an unknown nickname, shows on the list only: no error dialog.
        list.measure(0, 0);
        // A fixed 1000 by 4000 layout gives the list a size, so its rows exist as child views
        // before addFriend works on them.
        list.layout(0, 0, 1000, 4000);
        FriendsTest.addFriend(list, "nobody");
        TextView error = friendsScreen.findViewById(R.id.friendsError);
        await(() -> "No user goes by this nickname".equals(error.getText().toString()));
        // Idling the main looper lets any dialog that was queued attach before the count, so a
        // count of zero is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, errorDialogs(friendsScreen));

        // Back to the main screen: it takes the notification away and does not answer again.
        assertFalse(accept[0].hasExtra("argAcceptFriendContainer"));
        // The first run is marked done again before the main screen is built from the back stack's
        // first intent.
        AppStores.markFirstRunDone(context);
        Robolectric.buildActivity(MainActivity.class, accept[0]).setup();
        assertTrue("the main screen takes the notification away", shadowOf(manager).getAllNotifications().isEmpty());

        // The notification's decline, now that the request is no longer open, shows the server's error.
        Intent[] decline = shadowOf(shown.actions[0].actionIntent).getSavedIntents();
        // This Decline comes from the same notification, but the request was already accepted, so
        // the server answers with an error.
        FriendsActivity again = Robolectric.buildActivity(FriendsActivity.class, decline[1]).setup().get();
        // The dialog's tag is hashFor of an empty title and the error text, turned into a string;
        // it is used to find that exact dialog.
        String dialog = String.valueOf(GeneralDialogFragment.hashFor("", "This friend request is no longer open"));
        await(() -> again.getSupportFragmentManager().findFragmentByTag(dialog) != null);
        assertEquals(1, errorDialogs(again));

        // A second request, declined from its notification, leaves the tray too, while the friends screen is open.
        FriendsEndpoints.current.addRequest(AppSession.deviceId(), "u-eva");
        // Reuses push for the second user, then overwrites the fixed title and message.
        Map<String, String> eva = push("friend_request", "user", "{\"id\":\"u-eva\",\"nickname\":\"eva\",\"friend_request\":\"fr-u-eva\"}");
        eva.put("title", "Eva");
        eva.put("message", "Eva wants to be your friend");
        PushNotification second = NotificationParser.parse(eva);
        Notification secondShown = show(second);
        // The Decline action's second saved intent opens the friends screen, which answers this
        // request.
        Robolectric.buildActivity(FriendsActivity.class, shadowOf(secondShown.actions[0].actionIntent).getSavedIntents()[1]).setup();
        assertNull(shadowOf(manager).getNotification(second.getTag(), second.getNotificationId()));
        // Waits until the server's list no longer names the declined user.
        await(() -> {
            try {
                return !friends().contains("\"nickname\":\"eva\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Counts every GeneralDialogFragment now held by the screen's fragment manager; stream count()
     * returns a long.
     */
    private static long errorDialogs(FriendsActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GeneralDialogFragment).count();
    }

    private static boolean hasFriendRow(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children that are not FriendView rows are skipped, and the nickname must match the
            // friendUsername text exactly.
            if (row instanceof FriendView && nickname.equals(((TextView) row.findViewById(R.id.friendUsername)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void friendWantingABeerIsShownOverTheScreenOrInTheTray() throws Exception {
        try {
            // A "friend" value that is not JSON counts as a missing compulsory value.
            NotificationParser.parse(push("friend_wants_beer", "friend", "not json"));
            throw new AssertionError("a beer message without its friend was taken");
        } catch (cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException expected) {
            // the friend is compulsory
        }
        PushNotification beer = NotificationParser.parse(push("friend_wants_beer", "friend", "{\"id\":\"u-anna\",\"nickname\":\"anna\"}"));
        // createDialog2 gives the in-screen form of the message: a FriendBeerFragment that carries
        // the parsed user.
        DialogFragment dialog = beer.createDialog2();
        assertTrue(dialog instanceof FriendBeerFragment);
        assertEquals("anna", ((FriendBeerFragment) dialog).getUser().getNickname());

        Notification shown = show(beer);
        // The tray text is the push's "message", which the push helper fixes, so the beer message
        // shows that same wording.
        assertEquals("Cyril wants to be your friend", shadowOf(shown).getContentText().toString());
        PendingIntent tap = shown.contentIntent;
        // The first saved intent of a tap opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(tap).getSavedIntents()[0].getComponent().getClassName());
    }
}
