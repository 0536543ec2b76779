/*
 * Decides whether a capture result shows the camera has applied the requested autofocus mode and
 * the AF, AE and AWB metering regions the controller currently holds. When all four match, it
 * completes the controller's pending future once, clears it and reports the capture as settled by
 * returning true; otherwise it returns false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureSettledCheck implements CaptureCallbacks.CaptureCallback {
    public final FocusMeteringController camera;
    public final int targetMode;

    @Override
    public boolean isSettled(TotalCaptureResult result) {
        // The controller and target mode are read once into locals, and every comparison below
        // uses those copies.
        FocusMeteringController camera = this.camera;
        int targetMode = this.targetMode;

        int currentAfMode = result.get(CaptureResult.CONTROL_AF_MODE);
        CaptureRequest request = result.getRequest();
        MeteringRectangle[] afRegions = request.get(CaptureRequest.CONTROL_AF_REGIONS);
        MeteringRectangle[] aeRegions = request.get(CaptureRequest.CONTROL_AE_REGIONS);
        MeteringRectangle[] awbRegions = request.get(CaptureRequest.CONTROL_AWB_REGIONS);

        // All four checks must pass: a result whose AF mode matches but whose request still
        // carries older regions counts as not settled.
        if (currentAfMode == targetMode
                && FocusMeteringController.regionsMatch(afRegions, camera.afRegions)
                && FocusMeteringController.regionsMatch(aeRegions, camera.aeRegions)
                && FocusMeteringController.regionsMatch(awbRegions, camera.awbRegions)) {
            CallbackToFutureAdapter.Completer<Void> future = camera.pendingFuture;
            if (future != null) {
                future.set(null);
                // Clearing the field after completing means later matching results find null and
                // return true without completing the future a second time.
                camera.pendingFuture = null;
                return true;
            }
            return true;
        }
        return false;
    }

    public CaptureSettledCheck(FocusMeteringController camera, int targetMode) {
        this.camera = camera;
        this.targetMode = targetMode;
    }
}
