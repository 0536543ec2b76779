/*
 * Runnable that passes work on to the given executor: when run, it reads the context in host.j and
 * submits a new zc carrying host, context, executor, completer and timeout. As a result, zc runs
 * on that executor rather than on the calling thread.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
    public final hf host;
    public final Executor executor;
    public final long timeout;
    public final CallbackToFutureAdapter.Completer<Void> listener;

    public ExecutorTask(hf host, Executor executor, long timeout, CallbackToFutureAdapter.Completer<Void> listener) {
        this.host = host;
        this.executor = executor;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Context context = this.host.j;
        this.executor.execute(new zc(this.host, context, this.executor, this.listener, this.timeout));
    }
}
