package unnamed;

import io.reactivex.functions.Action;

/** A frame's detection has ended: the detector takes the next frame. */
public final class FrameDetectionEnded implements Action {
    public final ObjectDetector detector;

    public FrameDetectionEnded(ObjectDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        detector.running = false;
    }
}
