/*
 * Tests the app-start worker in two ways. The first test builds the worker directly through the
 * default worker factory with hand-made WorkerParameters and pumps the main looper until its
 * future completes. The second test installs a WorkManager instance as the delegate and replays a
 * new install's first start three times against a stub server: with no old account row, with an
 * unknown e-mail, then with a known one. firstStartOfANewInstall clears the preferences and the
 * account table each time, so every start is a first start, and workState reports the state of the
 * unique "AppStartWorker" work. The @After closes the server and clears the delegate.
 */
package cz.dalrenix.eticket.v3.utils.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.ScheduledJobs;
import cz.dalrenix.eticket.service.AppStartService;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

import unnamed.AnalyticsParams;
import unnamed.AppSession;
import unnamed.AppStores;
import unnamed.BaseDao2;
import unnamed.Preferences;

/** The app-start work, made and run by WorkManager's worker factory as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartWorkerTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.close();
        }
        // Clears the delegate set in the second test, so that later tests do not get a WorkManager
        // built over this test's app.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void appStartMigratesOnceLoadsConfigDefaultsAndSubscribesToPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One single-thread executor is both the background executor and the backing of the task
        // executor, and it is shut down once the result is in.
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        // Arguments: a random work id, empty input data, no tags, default runtime extras, run
        // attempt count 0, the executors above and the default factory.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background), factory, null, null);
        // The default factory has no custom factories to ask, so it falls back to constructing
        // AppStartWorker reflectively from the class name.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, AppStartWorker.class.getName(), params);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main looper on
        // each pass so that work posted to the main thread runs. If the future is still not done,
        // get() on the next line keeps waiting.
        for (int i = 0; i < 200 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(ListenableWorker.Result.success(), result.get());
        background.shutdown();
        // first run: the old login is migrated (none here) and the attempt remembered
        assertTrue(Preferences.getInstance(app).sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", false));
        // the remote config defaults come from the XML resource; push topics are subscribed
        assertTrue(AnalyticsParams.isKinesisEnabled());
        // The topic set must contain PUSH_RC once the work has succeeded.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("PUSH_RC"));
    }

    @Test
    public void anActivatedOldLoginInTheDatabaseIsCheckedByEmailAtTheFirstStart() throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Resets the stores so their DAOs and helpers are rebuilt with this test's app rather than
        // an earlier one.
        AppStores.reset();
        AccountEndpoints.current.user("jana@mail.test");
        // WorkManager on this test's app, in the app's default process, as AppStartService enqueues on a device.
        ScheduledJobs.forgetEnqueuers();
        // The final true argument is WorkManagerImpl's test-database flag.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));

        // No account row: no e-mail check.
        firstStartOfANewInstall(app, null);
        // emailChecks is not reset between starts, so the lists asserted below grow: one entry
        // after the second start, two after the third.
        assertTrue(AccountEndpoints.current.emailChecks().isEmpty());
        assertFalse(AppSession.INSTANCE.isLoggedIn());

        // An e-mail the server does not know is checked and stays logged out.
        firstStartOfANewInstall(app, "old@mail.test");
        assertEquals(Arrays.asList("old@mail.test"), AccountEndpoints.current.emailChecks());
        assertFalse(AppSession.INSTANCE.isLoggedIn());
        // A null here means the server recorded no login for this device id.
        assertNull(AccountEndpoints.current.loggedIn(AppSession.deviceId()));

        // A known one logs the device in.
        firstStartOfANewInstall(app, "jana@mail.test");
        assertEquals(Arrays.asList("old@mail.test", "jana@mail.test"), AccountEndpoints.current.emailChecks());
        assertTrue(AppSession.INSTANCE.isLoggedIn());
        assertEquals("jana@mail.test", AccountEndpoints.current.loggedIn(AppSession.deviceId()));
    }

    /**
     * A new install over an old version's coolticket.db (whose account table holds this e-mail's activated
     * login, or no row for null), started from the launcher: its start service and the work it enqueues run
     * until the old login's migration has been tried.
     */
    private static void firstStartOfANewInstall(Application app, String oldEmail) throws Exception {
        // Both files are cleared, and commit writes synchronously, so the start below reads an
        // unset migration flag and an empty session.
        for (String prefs : new String[]{"cz.dalrenix.eticket.persistence", "cz.dalrenix.eticket.session"}) {
            app.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
        }
        // The account table is emptied first, so at most one row, the activated login for
        // oldEmail, is present when the app starts.
        SQLiteDatabase db = new BaseDao2(app).getDbHelper().getWritableDatabase();
        db.delete("account", null, null);
        if (oldEmail != null) {
            ContentValues account = new ContentValues();
            account.put("email", oldEmail);
            account.put("is_activated", 1);
            db.insert("account", null, account);
        }
        // Uses the package's launch intent so MainActivity starts as it would from the launcher,
        // and setup takes it through create, start and resume.
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Runs AppStartService as the job scheduler would, which leads to the unique app-start
        // work being enqueued.
        ScheduledJobs.run(app, AppStartService.class, AppStartService.TAG);
        // Waits up to 15000 ms until both the migration flag is set and the unique work has
        // reached SUCCEEDED.
        MainLooperWait.await(() -> Preferences.getInstance(app).sharedPreferences
                .getBoolean("cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", false) && workState(app) == WorkInfo.State.SUCCEEDED, 15000);
    }

    private static WorkInfo.State workState(Context context) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("AppStartWorker").get();
            // Returns null while no work with that unique name exists yet, which keeps the wait's
            // condition false. Only the first WorkInfo is read.
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            // Rethrows as an unchecked AssertionError so this can be called from the wait's
            // lambda.
            throw new AssertionError(e);
        }
    }
}
