/*
 * Resolver for CallbackToFutureAdapter that starts focus and metering. Attaching the completer
 * queues a FocusMeteringTask on the camera's executor, carrying the future's completer, the
 * metering completer and the aspect ratio.
 */
package unnamed;

import android.util.Rational;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringStarter implements CallbackToFutureAdapter.Resolver<Object> {
    public final FocusMeteringController camera;
    public final MeteringCompleter completer;
    public final Rational aspectRatio;

    public FocusMeteringStarter(FocusMeteringController camera, MeteringCompleter completer, Rational aspectRatio) {
        this.camera = camera;
        this.completer = completer;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<Object> futureCompleter) {
        this.camera.executor.execute((new FocusMeteringTask(this.camera, futureCompleter, this.completer, this.aspectRatio)));
        // The returned string only labels the future for debugging; the real result arrives later
        // through the completer.
        return "startFocusAndMetering";
    }
}
