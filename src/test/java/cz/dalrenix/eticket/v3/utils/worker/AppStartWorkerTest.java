package cz.dalrenix.eticket.v3.utils.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.dalrenix.eticket.CoolTicketApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnalyticsParams;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartWorkerTest {

    @Test
    public void appStartRunsTheWorkerThroughWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager keeps one instance per process, made with the first test's application: this
        // test's application gets its own, and its start is run again on it.
        WorkManagerImpl.setDelegate(null);
        CoolTicketApplication.enqueueAppStartWork(app);
        WorkInfo info = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("AppStartWorker").get();
            info = infos.isEmpty() ? null : infos.get(0);
            if (info != null && info.getState().isFinished()) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // first run: the old login is migrated (none here) and the attempt remembered
        assertTrue(Preferences.getInstance(app).sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", false));
        // the remote config defaults come from the XML resource; push topics are subscribed
        assertTrue(AnalyticsParams.isKinesisEnabled());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("PUSH_RC"));
    }
}
