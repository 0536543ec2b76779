/*
 * Adapts a TriggerAfTask to CallbackToFutureAdapter. When the future is created, a task holding
 * the completer is queued on the owner's executor. The fixed string that is returned serves as the
 * future's debug tag.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraTriggerListener implements CallbackToFutureAdapter.Resolver<Object> {
    public final CaptureCallbacks owner;

    public CameraTriggerListener(CaptureCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        CaptureCallbacks callbacks = this.owner;
        callbacks.executor.execute((Runnable)(new TriggerAfTask(callbacks, completer)));
        Object result = "triggerAf";
        return result;
    }
}
