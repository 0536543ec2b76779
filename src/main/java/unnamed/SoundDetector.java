package unnamed;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.task.audio.classifier.AudioClassifier;

/**
 * Listens for a sound during the scan: a classifier runs over the microphone's latest second,
 * and a sound whose score reaches its threshold is reported to the callback (with the script
 * named for it); when no sound comes in time, the callback hears that instead.
 */
public class SoundDetector {
    /** Told what the detector heard. */
    public interface Callback {
        default void onSoundDetected(String label, SoundThreshold threshold) {
        }

        default void onNoSoundDetected() {
        }
    }

    /** Told every classified clip's scores (the scan screen's debug info). */
    public interface Listener {
        void onScores(Map<String, Float> scores);
    }

    public final Callback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Map<String, SoundThreshold> thresholds = new HashMap<>();
    public AudioClassifier classifier;
    public AudioRecord audioRecord;
    public Listener listener;
    public boolean detected;

    public SoundDetector(Callback callback) {
        this.callback = callback;
    }
}
