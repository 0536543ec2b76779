/*
 * Runs on the worker thread when an activity pauses. It logs the pause time, then stores a
 * PauseRunnable in the pause timer and posts it 2000 ms later; the task holds both the current
 * wall-clock time and the given pause time. It then cancels the engagement task when auto tracking
 * is on, and sets the paused preference unless the session pause flag is enabled.
 */
package unnamed;

import java.util.Objects;

public final class ActivityPausedRunnable implements Runnable {
    public final SessionManager manager;
    public final long pauseTime;

    public ActivityPausedRunnable(SessionManager manager, long pauseTime) {
        this.manager = manager;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        SessionManager manager = this.manager;
        long pauseTime = this.pauseTime;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        manager.getLogger().verbose.log("Activity paused, time", pauseTime);
        PauseTimer timer = manager.pauseTimer;
        Objects.requireNonNull((DefaultClock) timer.manager.service.clock);
        long currentTimeMillis = System.currentTimeMillis();
        timer.pendingTask = new PauseRunnable(timer, currentTimeMillis, pauseTime);
        // The task is kept in pendingTask before posting, so the timer holds the same object the
        // handler will run.
        timer.manager.handler.postDelayed(timer.pendingTask, 2000);
        if (manager.service.config.isAutoTrackingEnabled()) {
            manager.engagement.task.cancel();
        }
        PreferenceUpdater updater = manager.preferenceUpdater;
        if (!updater.manager.service.config.isFlagEnabled(MeasurementFlags.sessionPauseFlag)) {
            updater.manager.getPreferences().pausedFlag.set(true);
        }
    }
}
