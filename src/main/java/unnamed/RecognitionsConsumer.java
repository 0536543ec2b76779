package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Hands a frame's recognitions, and how long the frame took, to the detector's callback. */
public final class RecognitionsConsumer<T> implements Consumer<T> {
    public final ObjectDetector detector;
    public final long startTime;

    public RecognitionsConsumer(ObjectDetector detector, long startTime) {
        this.detector = detector;
        this.startTime = startTime;
    }

    @Override
    public void accept(T recognitions) {
        detector.callback.onResults((List<RawRecognition>) recognitions, System.currentTimeMillis() - startTime);
    }
}
