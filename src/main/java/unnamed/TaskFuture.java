package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Future over a CreditUpdateSubscription that only forwards cancellation. cancel calls the
 * subscription's cancel and returns false. Both get methods return null at once without waiting,
 * and isCancelled and isDone report false even after cancel.
 */
public final class TaskFuture implements Future<Object> {
    public final CreditUpdateSubscription task;

    public TaskFuture(CreditUpdateSubscription task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean z) {
        this.task.cancel();
        return false;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }
}
