package unnamed;

import java.util.List;

/**
 * Told about objects that the detector found in a camera frame.
 */
public interface ObjectFoundCallback {
    /** The recognitions of one frame above the threshold, best first, and how long the frame took. */
    default void onResults(List<RawRecognition> recognitions, long inferenceMillis) {
    }

    default void onError(Throwable error) {
    }
}
