package unnamed;

import android.util.Rational;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's inlined start of focus and metering (camera-camera2 is not served): it
 * takes the action's regions as the ones requested and leaves the future to be completed by the
 * capture result that shows them (CaptureSettledCheck). A newer request cancels a pending one.
 */
public final class FocusMeteringTask implements Runnable {
    public final FocusMeteringController controller;
    public final CallbackToFutureAdapter.Completer completer;
    public final MeteringCompleter action;
    public final Rational aspectRatio;

    public FocusMeteringTask(FocusMeteringController controller, CallbackToFutureAdapter.Completer completer, MeteringCompleter action, Rational aspectRatio) {
        this.controller = controller;
        this.completer = completer;
        this.action = action;
        this.aspectRatio = aspectRatio;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (controller.pendingFuture != null) {
            controller.pendingFuture.setCancelled();
        }
        controller.afRegions = action.afRegions;
        controller.aeRegions = action.aeRegions;
        controller.awbRegions = action.awbRegions;
        controller.pendingFuture = completer;
    }
}
