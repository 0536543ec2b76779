/*
 * Base scheduler in the RxJava style: subclasses create workers, and schedule wraps each task in a
 * ScheduledRunnable tied to a fresh worker, so that worker is disposed once the task finishes or
 * when the returned handle is disposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler2 {
    // Reads the drift tolerance property; the computed value is not kept.
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Every call creates its own worker, so tasks scheduled here do not share one.
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        w.schedule(sr, delay, unit);
        return sr;
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Runnable delegate;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.delegate = action;
            this.worker = worker;
        }

        @Override // io.reactivex.disposables.Disposable
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }

        @Override // java.lang.Runnable
        public void run() {
            // The running thread is recorded so dispose can tell when it is called from inside the
            // task itself.
            this.runner = Thread.currentThread();
            try {
                this.delegate.run();
            } finally {
                dispose();
                this.runner = null;
            }
        }

        @Override // io.reactivex.disposables.Disposable
        public void dispose() {
            // NewThreadWorker.dispose would shut its executor down by interrupting this very
            // thread, so shutdown, which does not interrupt, is used instead.
            if (this.runner == Thread.currentThread() && ((Object) this.worker instanceof NewThreadWorker)) {
                ((NewThreadWorker) (Object) this.worker).shutdown();
                return;
            }
            this.worker.dispose();
        }
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit);

        public Disposable scheduleDirect(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Wall-clock milliseconds are converted with truncation, so asking in seconds at 1999 ms
         * returns 1.
         */
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
