/*
 * Tests how push messages delivered to the messaging listener service are handled. A message may
 * become a pending job that posts to the tray, or a confirmation dialog when the main screen is
 * up. A new token schedules a registration job that sends it to the stub server. Each delivery
 * starts the service with the message extras and idles the main looper, so that the work it posts
 * runs before the checks.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.ScheduledJobs;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import stubserver.AccountEndpoints;
import stubserver.StubServer;
import unnamed.AppSession;
import unnamed.AppStores;
import unnamed.ConfirmationDialogFragment;
import unnamed.NotificationParser;

/** Jobs 24 and 25: a push message delivered to the messaging service; its token registered. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs = context.getSystemService(JobScheduler.class);

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * startCommand runs the service's handling of the message. The idle then runs the main-thread
     * hand-offs it posted.
     */
    private void deliver(Intent message) {
        Robolectric.buildService(RemoteNotificationListenerService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageNoScreenTakesIsShownInTheSystemTray() throws Exception {
        deliver(new Intent().putExtra("type", "title_only").putExtra("title", "No message"));
        deliver(new Intent().putExtra("type", "ticket_received").putExtra("title", "Ticket"));
        // Neither message carries "message": the first has only a title and the second lacks it
        // too, so no job is pending under the tray job's id.
        assertNull("a message without its compulsory text is rejected", jobs.getPendingJob(894651320));

        deliver(new Intent().putExtra("type", "ticket_received").putExtra("title", "Ticket").putExtra("message", "Your ticket is here"));
        JobInfo job = jobs.getPendingJob(894651320);
        assertEquals(SystemNotificationJobService.class.getName(), job.getService().getClassName());

        Map<String, String> data = new HashMap<>();
        data.put("type", "ticket_received");
        data.put("title", "Ticket");
        data.put("message", "Your ticket is here");
        SystemNotificationJobService service = Robolectric.buildService(SystemNotificationJobService.class).create().get();
        // The same data is parsed and posted directly. get(0) is the only notification this test
        // posts.
        service.onHandleWork(new Intent().putExtra("notification", NotificationParser.parse(data)));
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Ticket", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your ticket is here", shadowOf(shown).getContentText().toString());
        // With no "valuableCodes" the tray notification has a null actions array.
        assertNull("a ticket message without valuables' codes has no actions", shown.actions);
    }

    @Test
    public void aValuablesMessageWithTheAppInFrontAsksAndItsDeclineRefusesThem() throws Exception {
        AppStores.markFirstRunDone(context);
        ScheduledJobs.forgetEnqueuers();
        // forgetEnqueuers runs before the main screen is built, which is then held in front for
        // the deliveries below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        deliver(new Intent().putExtra("type", "ticket_received").putExtra("title", "Ticket").putExtra("message", "Your ticket is here"));
        // A ticket message without codes gets no "remote_notification" dialog, even with the
        // screen in front; it goes to the tray job instead.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("remote_notification"));
        assertEquals("a message without codes still goes to the tray", SystemNotificationJobService.class.getName(),
                jobs.getPendingJob(894651320).getService().getClassName());

        deliver(new Intent().putExtra("type", "simplified_ticket_received").putExtra("title", "Gifts")
                .putExtra("message", "Two valuables for you").putExtra("valuableCodes", "F-1,F-2"));
        // A simplified ticket message with codes, delivered while the screen is in front, is shown
        // as a confirmation dialog under "remote_notification".
        ConfirmationDialogFragment dialog = (ConfirmationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("remote_notification");
        assertEquals("Two valuables for you", ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's negative button refuses both codes on the server; after the wait they are
        // compared as a set.
        MainLooperWait.await(() -> AccountEndpoints.current.refused(AppSession.deviceId()).size() == 2, 5000);
        assertEquals(Set.of("F-1", "F-2"), new HashSet<>(AccountEndpoints.current.refused(AppSession.deviceId())));
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() throws Exception {
        deliver(new Intent().putExtra("token", "push-token-1"));
        // A token-only message schedules the registration service under the hash code of its TAG
        // as the job id.
        assertEquals(FcmRegistrationIntentService.class.getName(),
                jobs.getPendingJob(FcmRegistrationIntentService.TAG.hashCode()).getService().getClassName());
        assertEquals(true, FirebaseMessaging.getInstance().getTopics().contains("PUSH_RC"));

        FcmRegistrationIntentService service = Robolectric.buildService(FcmRegistrationIntentService.class).create().get();
        // Running the work on its own thread leaves the test thread free to idle the main looper
        // while the work runs.
        Thread worker = new Thread(() -> service.onHandleWork(new Intent().putExtra("TOKEN", "push-token-1")));
        worker.start();
        // At most 250 joins of 20 ms each, so about five seconds, and the loop stops early once
        // the worker ends.
        for (int i = 0; i < 250 && worker.isAlive(); i++) {
            worker.join(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("push-token-1", AccountEndpoints.current.pushTokens.get(AppSession.deviceId()));
    }
}
