package unnamed;

import android.app.job.JobParameters;

/** Stand-in for an inlined Google measurement internal: the job service that measurement uploads run in. */
public interface MeasurementJobService {
    void onJobFinished(JobParameters params, boolean needsReschedule);
}
