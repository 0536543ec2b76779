package cz.dalrenix.eticket;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.robolectric.Robolectric;

/** The job services that the app schedules, which Robolectric does not run: run as the job scheduler would. */
public final class ScheduledJobs {
    private ScheduledJobs() {
    }

    /**
     * JobIntentService keeps each service's enqueuer, with the JobScheduler of the first app that used it:
     * forgets them, so that the current test's app schedules on its own.
     */
    public static void forgetEnqueuers() throws ReflectiveOperationException {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** Asserts that the job pending under the service's tag is that service's, runs its work, and returns the job. */
    public static JobInfo run(Context context, Class<? extends JobIntentService> service, String tag) throws Exception {
        JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(tag.hashCode());
        assertEquals(service.getName(), job.getService().getClassName());
        Method handleWork = service.getDeclaredMethod("onHandleWork", Intent.class);
        handleWork.setAccessible(true);
        handleWork.invoke(Robolectric.buildService(service).create().get(), new Intent());
        return job;
    }
}
