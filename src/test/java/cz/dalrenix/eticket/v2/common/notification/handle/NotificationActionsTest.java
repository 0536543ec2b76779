/*
 * Tests the actions of shown notifications against a stub server. The tests cover a dismiss
 * addressed by tag and id, a tap on a scan-status message that opens its valuable, and ticket
 * messages with valuable codes. Those ticket messages pass through the messaging service, are
 * handed on as a broadcast, are posted by the job service, and are then tapped, refused or
 * dismissed. Each test reads the notification back from Robolectric's shadow manager and unpacks
 * its pending intents into saved intents. It then runs the target activity or intent service
 * directly from those intents.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AccountEndpoints;
import stubserver.StubServer;
import stubserver.ValuablesEndpoints;
import unnamed.AppStores;
import unnamed.AppSession;
import unnamed.BitmapTransformer;
import unnamed.NotificationParser;
import unnamed.PushNotification;
import unnamed.Valuable;
import unnamed.ValuableDao;
import unnamed.ValuablesTest;

/** The actions of a shown notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Posts a bare notification under tag "offer" and id 7. It returns an intent for the given
     * service that carries the same tag and id, which callers may overwrite.
     */
    private Intent shownNotification(Class<?> service) {
        manager.notify("offer", 7, new NotificationCompat.Builder(context, "general").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        return new Intent(context, service).putExtra("NOTIFICATION_TAG", "offer").putExtra("NOTIFICATION_ID", 7);
    }

    @Test
    public void dismissWithoutAnIdCancelsNothing() {
        // With id -1 the service cancels nothing, so the manager still holds one notification. The
        // same intent is then given id 7, which empties the tray.
        Intent intent = shownNotification(DismissNotificationService.class).putExtra("NOTIFICATION_ID", -1);
        // The service is created and its onHandleIntent is called directly, so the work runs on
        // the test thread before the check.
        Robolectric.buildIntentService(DismissNotificationService.class, intent).create().get().onHandleIntent(intent);
        assertEquals(1, shadowOf(manager).size());

        intent.putExtra("NOTIFICATION_ID", 7);
        Robolectric.buildIntentService(DismissNotificationService.class, intent).create().get().onHandleIntent(intent);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void tappingAScanStatusMessageOpensItsValuable() throws Exception {
        AppStores.reset();
        AppStores.cacheImages(context, "image-S-1", "logo-S-1");
        // The images for S-1 are cached just before this parse. The parsed valuable's id is what
        // the detail intent must carry.
        Valuable valuable = Valuable.parseValuable(context, ValuablesEndpoints.current.valuable("S-1", "COUPON", "Lucky burger"));

        Map<String, String> data = new HashMap<>();
        data.put("type", "valuable_scan_status_changed");
        data.put("title", "Scanned");
        data.put("message", "Your burger was scanned");
        data.put("valuableCode", "S-1");
        PushNotification notification = NotificationParser.parse(data);
        Robolectric.buildService(SystemNotificationJobService.class).create().get()
                .onHandleWork(new Intent().putExtra("notification", notification));

        Notification shown = shadowOf(manager).getNotification(notification.getTag(), notification.getNotificationId());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        // The last saved intent is the one that opens the detail screen; any earlier ones form the
        // back stack.
        Intent opened = tap[tap.length - 1];
        assertEquals(ValuableDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison with the valuable's id.
        assertEquals((long) valuable.id, opened.getLongExtra(ValuableDetailActivity.EXTRA_VALUABLE_ID, -1));
        ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class, opened).setup().get();
        // Building the detail screen from the intent shows the valuable's name, which proves that
        // the id resolves.
        assertEquals("Lucky burger", ((TextView) detail.findViewById(R.id.detailName)).getText().toString());
    }

    /** A ticket message with valuables' codes, delivered to the messaging service and shown in the tray as the receiver hands it on. */
    private Notification deliverValuables(String title, String codes) {
        // The push travels as intent extras to the listener service. Idling the main looper lets
        // the hand-on broadcast run. The broadcast's "notification" extra is given unchanged to
        // the job service, and the posted notification is returned by its tag and id.
        Intent push = new Intent().putExtra("type", "ticket_received").putExtra("title", title)
                .putExtra("message", "Two valuables for you").putExtra("valuableCodes", codes);
        Robolectric.buildService(RemoteNotificationListenerService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is taken, so the calls to this helper must run one after
        // another.
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(BitmapTransformer.ACTION_NOTIFICATION, broadcast.getAction());
        Robolectric.buildService(SystemNotificationJobService.class).create().get().onHandleWork(broadcast);
        PushNotification notification = (PushNotification) broadcast.getSerializableExtra("notification");
        return shadowOf(manager).getNotification(notification.getTag(), notification.getNotificationId());
    }

    @Test
    public void aValuablesMessageIsDownloadedOnTapOrRefusedOrDismissedFromTheTray() throws Exception {
        AppStores.reset();
        AppStores.markFirstRunDone(context);
        // Only the G codes are added to the stub endpoints and have their images cached; the R and
        // D codes are never downloaded.
        for (String code : new String[]{"G-1", "G-2"}) {
            AppStores.cacheImages(context, "image-" + code, "logo-" + code);
            ValuablesEndpoints.current.add(ValuablesEndpoints.current.valuable(code, "COUPON", "Gift " + code));
        }
        Notification tapped = deliverValuables("Gifts", "G-1,G-2");
        Notification refusedOne = deliverValuables("Refused gifts", "R-1,R-2");
        Notification dismissedOne = deliverValuables("Dismissed gifts", "D-1,D-2");
        // Three notifications are held, so each delivery got its own tag and id pair.
        assertEquals(3, shadowOf(manager).size());
        assertEquals("Refuse", refusedOne.actions[0].title.toString());
        assertEquals("OK", dismissedOne.actions[1].title.toString());

        Intent[] tap = shadowOf(tapped.contentIntent).getSavedIntents();
        // The last saved intent of the tap starts the main screen. The controller is kept so the
        // screen can later be paused and resumed.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tap[tap.length - 1]).setup();
        ValuableDao dao = ValuableDao.getInstance(context);
        MainLooperWait.await(() -> dao.getByCode("G-1") != null && dao.getByCode("G-2") != null, 15000);
        assertEquals("Gift G-2", dao.getByCode("G-2").name);
        assertEquals("the main screen took the tapped notification away", 2, shadowOf(manager).size());
        // The finished downloads show the sheet once; its Show lists both.
        List<unnamed.ValuableAction> downloads = unnamed.ValuableActionRegistry.getInstance(context).items;
        // The sheet is counted only after the registry holds exactly two actions and both are
        // DONE; the idle then attaches the sheet.
        MainLooperWait.await(() -> downloads.size() == 2 && downloads.stream().allMatch(action -> action.state == unnamed.ValuableAction.ActionEvent.DONE), 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ValuablesTest.sheets(main.get()));
        // The positive button is the sheet's Show, after which both names should appear among the
        // listed entries.
        ValuablesTest.tapSheet(main.get(), android.content.DialogInterface.BUTTON_POSITIVE);
        MainLooperWait.await(() -> ValuablesTest.listed(main.get()).contains("|Gift G-1") && ValuablesTest.listed(main.get()).contains("|Gift G-2"), 5000);
        // Resumed later, the main screen neither downloads them again nor shows the sheet again.
        main.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ValuablesTest.sheets(main.get()));
        // The call list is read while holding the server's monitor. Exactly one download call for
        // G-1 shows that the resume did not fetch it again.
        synchronized (server) {
            assertEquals(1, server.calls.stream().filter(call -> call.path.equals("/v3/valuable/download/G-1")).count());
        }

        Intent dismiss = shadowOf(dismissedOne.actions[1].actionIntent).getSavedIntent();
        assertEquals(DismissNotificationService.class.getName(), dismiss.getComponent().getClassName());
        Robolectric.buildIntentService(DismissNotificationService.class, dismiss).create().get().onHandleIntent(dismiss);
        // After the OK action's dismiss only the refused notification is left, and the comparison
        // is on the whole list.
        assertEquals(java.util.List.of(refusedOne), shadowOf(manager).getAllNotifications());
        Intent refuse = shadowOf(refusedOne.actions[0].actionIntent).getSavedIntent();
        assertEquals(RefuseValuableService.class.getName(), refuse.getComponent().getClassName());
        Robolectric.buildIntentService(RefuseValuableService.class, refuse).create().get().onHandleIntent(refuse);
        assertEquals(0, shadowOf(manager).size());
        // Waits until at least two codes are refused, then compares them as a set so their order
        // does not matter.
        MainLooperWait.await(() -> AccountEndpoints.current.refused(AppSession.deviceId()).size() >= 2, 5000);
        assertEquals(java.util.Set.of("R-1", "R-2"), new java.util.HashSet<>(AccountEndpoints.current.refused(AppSession.deviceId())));
    }
}
