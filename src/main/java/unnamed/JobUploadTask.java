/*
 * Runnable run once an upload request is processed: it logs a debug line and tells the owning job
 * service the job is finished, without rescheduling. The owner is cast to MeasurementJobService,
 * so any other owner type throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;

import java.util.Objects;

public final class JobUploadTask implements Runnable {
    public final JobServiceHelper service;
    public final AppLogger logger;
    public final JobParameters jobParams;

    public JobUploadTask(JobServiceHelper service, AppLogger logger, JobParameters jobParams) {
        this.service = service;
        this.logger = logger;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.service);
        this.logger.debug.log("AppMeasurementJobService processed last upload request.");
        ((MeasurementJobService) this.service.owner).onJobFinished(this.jobParams, false);
    }
}
