package unnamed;

import io.reactivex.functions.Action;

/** A frame's detection has ended: the detector takes the next frame. */
public final class gm3 implements Action {
    public final ObjectDetector detector;

    public gm3(ObjectDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        detector.running = false;
    }
}
