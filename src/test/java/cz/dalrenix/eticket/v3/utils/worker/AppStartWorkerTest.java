package cz.dalrenix.eticket.v3.utils.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnalyticsParams;
import unnamed.Preferences;

/** Job 5: the app-start work, made and run by WorkManager's worker factory as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartWorkerTest {

    @Test
    public void appStartMigratesOnceLoadsConfigDefaultsAndSubscribesToPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, AppStartWorker.class.getName(), params);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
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
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("PUSH_RC"));
    }
}
