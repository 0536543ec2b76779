package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's inlined Camera2 focus and metering control (camera-camera2 is not
 * served): the executor camera work runs on, the focus, exposure and white-balance regions last
 * asked for, and the future completed once a capture result shows them.
 */
public class FocusMeteringController {
    public final Executor executor;
    public MeteringRectangle[] afRegions = new MeteringRectangle[0];
    public MeteringRectangle[] aeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbRegions = new MeteringRectangle[0];
    public CallbackToFutureAdapter.Completer<Void> pendingFuture;

    public FocusMeteringController(Executor executor) {
        this.executor = executor;
    }

    /** A result without regions matches an empty request. */
    public static boolean regionsMatch(MeteringRectangle[] result, MeteringRectangle[] requested) {
        MeteringRectangle[] got = result != null ? result : new MeteringRectangle[0];
        MeteringRectangle[] want = requested != null ? requested : new MeteringRectangle[0];
        return Arrays.equals(got, want);
    }
}
