package unnamed;

import io.reactivex.functions.Consumer;

/** Hands a frame's detection failure to the detector's callback. */
public final class DetectionErrorConsumer<T extends Throwable> implements Consumer<T> {
    public final ObjectDetector detector;

    public DetectionErrorConsumer(ObjectDetector detector) {
        this.detector = detector;
    }

    @Override
    public void accept(T error) {
        detector.callback.onError(error);
    }
}
