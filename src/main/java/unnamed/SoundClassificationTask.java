/*
 * Periodic sound check for the detector. Each run loads the recorder's audio, classifies it and
 * reports the scores. It then either reports a detection and stops, or schedules itself again on
 * the detector's handler.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioRecord;

import java.util.Map;

import org.tensorflow.lite.task.audio.classifier.AudioClassifier;

/**
 * Classifies the microphone's latest clip, every half second while the detector runs: the first
 * label whose score reaches its threshold is reported and the listening ends.
 */
public final class SoundClassificationTask implements Runnable {
    public final SoundDetector detector;
    public final c86 tensorAudio;
    public final AudioRecord record;
    public final AudioClassifier classifier;
    public final Activity activity;

    public SoundClassificationTask(SoundDetector detector, c86 tensorAudio, AudioRecord record, AudioClassifier classifier, Activity activity) {
        this.detector = detector;
        this.tensorAudio = tensorAudio;
        this.record = record;
        this.classifier = classifier;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops a task left over from an earlier classifier: it runs only while the detector holds
        // this classifier or none.
        if (detector.classifier != classifier && detector.classifier != null) {
            return;
        }
        tensorAudio.load(record);
        // Maps each label to its score.
        Map<String, Float> scores = classifier.classify(tensorAudio);
        SoundDetector.Listener listener = detector.listener;
        if (listener != null) {
            listener.onScores(scores);
        }
        // The first entry in the map's iteration order that reaches its label's threshold wins.
        // Labels without a threshold are ignored.
        for (Map.Entry<String, Float> score : scores.entrySet()) {
            SoundThreshold threshold = detector.thresholds.get(score.getKey());
            // Reaching the threshold exactly counts: with a threshold of 0.7, a score of 0.7 is a
            // detection.
            if (threshold != null && score.getValue() >= threshold.threshold) {
                detector.detected = true;
                // Clears pending runs so no further classification follows the detection.
                detector.handler.removeCallbacksAndMessages(null);
                detector.callback.onSoundDetected(score.getKey(), threshold);
                // Returns without rescheduling, which ends the loop.
                return;
            }
        }
        // No sound matched, so it runs again in 500 ms on the detector's handler.
        detector.handler.postDelayed(this, 500);
    }
}
