package unnamed;

import android.app.job.JobParameters;

/**
 * Contract for a job host: it decides whether a numeric result code is retryable and receives job
 * completion with a reschedule flag.
 */
public interface JobCallback {
    boolean isRetryable(int code);

    void onJobFinished(JobParameters params, boolean reschedule);
}
