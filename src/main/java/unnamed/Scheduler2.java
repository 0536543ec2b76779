package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler2 {
    // Reads the drift tolerance property; the computed value is not kept.
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    /**
     * Same as schedule with zero delay.
     */
    public ft4 scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public ft4 schedule(Runnable run, long delay, TimeUnit unit) {
        // Each call creates its own worker, and the returned handle disposes that worker.
        Worker w = createWorker();
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        w.schedule(sr, delay, unit);
        return sr;
    }

    public static final class ScheduledRunnable implements Runnable, ft4 {
        public final Runnable delegate;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.delegate = action;
            this.worker = worker;
        }

        @Override // unnamed.ft4
        public boolean g() {
            return this.worker.g();
        }

        @Override // java.lang.Runnable
        public void run() {
            // Records the executing thread so that e() can tell when it is called from inside the
            // task.
            this.runner = Thread.currentThread();
            try {
                this.delegate.run();
            } finally {
                // Disposal runs after the task even when the task throws.
                e();
                this.runner = null;
            }
        }

        @Override // unnamed.ft4
        public void e() {
            // A call on the task's own thread with a yx4 worker shuts down that worker's executor
            // once, guarded by h. Every other call disposes the worker.
            if (this.runner == Thread.currentThread() && (this.worker instanceof yx4)) {
                yx4 yx = (yx4) this.worker;
                if (!yx.h) {
                    yx.h = true;
                    yx.g.shutdown();
                    return;
                }
                return;
            }
            this.worker.e();
        }
    }

    public static abstract class Worker implements ft4 {
        public abstract ft4 schedule(Runnable runnable, long delay, TimeUnit timeUnit);

        public ft4 scheduleDirect(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public long now(TimeUnit unit) {
            // Based on the wall clock, so the value moves when the system time changes.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
