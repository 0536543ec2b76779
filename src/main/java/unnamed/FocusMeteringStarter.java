package unnamed;

import android.util.Rational;

public final class FocusMeteringStarter implements Action {
    public final CameraControlHost camera;
    public final MeteringCompleter completer;
    public final Rational aspectRatio;

    public FocusMeteringStarter(CameraControlHost camera, MeteringCompleter completer, Rational aspectRatio) {
        this.camera = camera;
        this.completer = completer;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Object apply(FutureCompleter futureCompleter) {
        // Hands the completer to a task on the camera's executor, so apply returns without
        // waiting; the string is returned unchanged.
        this.camera.executor.execute((new FocusMeteringTask(this.camera, futureCompleter, this.completer, this.aspectRatio)));
        return "startFocusAndMetering";
    }
}
