package unnamed;

/** Stand-in for an inlined Google measurement internal: runs a scheduled task once its time has come, unless it was cancelled. */
public final class DelayedTaskRunnable implements Runnable {
    public final DelayedTaskScheduler scheduler;

    public DelayedTaskRunnable(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (scheduler.isScheduled()) {
            scheduler.lastScheduledTime = 0L;
            scheduler.runTask();
        }
    }
}
