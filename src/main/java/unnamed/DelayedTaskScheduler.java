/*
 * Posts postedTask to the main looper after a delay, through one Handler shared by all instances.
 * Each scheduleDelayed call cancels any earlier post first, so a new call replaces the pending
 * one. lastScheduledTime doubles as the scheduled flag, with zero meaning idle.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public abstract class DelayedTaskScheduler {
    public final Runnable postedTask;
    public final ServiceHost host;
    /**
     * Wall-clock milliseconds of the last scheduling, or 0 after cancel; isScheduled reads only
     * this.
     */
    public volatile long lastScheduledTime;
    public static volatile Handler mainHandler;

    public DelayedTaskScheduler(ServiceHost serviceHost) {
        Objects.requireNonNull(serviceHost, "null reference");
        this.host = serviceHost;
        postedTask = new DelayedTaskRunnable(this);
    }

    public final void cancel() {
        lastScheduledTime = 0L;
        getHandler().removeCallbacks(postedTask);
    }

    /**
     * Double-checked lazy creation under the class lock; the volatile field keeps other threads
     * from seeing a half-built handler.
     */
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        } else {
            synchronized (DelayedTaskScheduler.class) {
                if (mainHandler == null) {
                    mainHandler = new MainThreadHandler(host.context.getMainLooper());
                }

                return mainHandler;
            }
        }
    }

    public final boolean isScheduled() {
        return lastScheduledTime != 0L;
    }

    public final void scheduleDelayed(long delay) {
        cancel();
        // A negative delay only cancels and schedules nothing.
        if (delay >= 0L) {
            Objects.requireNonNull((Clock) host.clock);
            lastScheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(postedTask, delay)) {
                host.getLogger().warn("Failed to schedule delayed post. time", delay);
            }

        }
    }

    public abstract void runTask();
}
