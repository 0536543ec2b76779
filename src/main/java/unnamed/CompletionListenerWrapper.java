/*
 * Relays a Task's cancellation to an OnCanceledListener through an executor. onComplete acts only
 * when the task reports cancellation and cancel() has not yet cleared the listener. The listener
 * is checked and cleared under lock, so the two methods can be called from different threads.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompletionListenerWrapper<TResult> implements TaskCallback<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;
    public final Object lock = new Object();

    public CompletionListenerWrapper(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The runnable is posted after the lock is released and receives this wrapper rather
            // than the listener itself.
            this.executor.execute(new ListenerRunnable(this));
        }
    }
}
