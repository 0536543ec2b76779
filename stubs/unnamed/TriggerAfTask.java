package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's inlined Camera2 autofocus-trigger task (camera-camera2 is not served).
 * There is no lens to focus here: it tells the capture callbacks' listener that focus changed and
 * completes the trigger's future.
 */
public final class TriggerAfTask implements Runnable {
    public final CaptureCallbacks callbacks;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public TriggerAfTask(CaptureCallbacks callbacks, CallbackToFutureAdapter.Completer<Object> completer) {
        this.callbacks = callbacks;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (callbacks.listener != null) {
            callbacks.listener.onChange(true, false);
        }
        completer.set(null);
    }
}
