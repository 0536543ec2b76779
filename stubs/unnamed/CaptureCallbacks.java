package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's inlined Camera2 capture-callback holder (camera-camera2 is not served):
 * the executor that camera work runs on, and the listener told when the focus or exposure state
 * changes.
 */
public class CaptureCallbacks {
    public interface Listener {
        void onChange(boolean focusChanged, boolean exposureChanged);
    }

    /** Told of each capture result; returns true once the result is the one it waited for. */
    public interface CaptureCallback {
        boolean isSettled(android.hardware.camera2.TotalCaptureResult result);
    }

    public final Executor executor;
    public final Listener listener;

    public CaptureCallbacks(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
