/*
 * Turns each set of classifier scores into one line per label and shows them in the scan screen's
 * status text.
 */
package unnamed;

import android.view.View;

import java.util.Locale;
import java.util.Map;

/** Shows the sound classifier's scores in the sound status text (debug info). */
public final class SoundScoresListener implements SoundDetector.Listener {
    public final ObjectScanFragment fragment;

    public SoundScoresListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScores(Map<String, Float> scores) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Float> score : scores.entrySet()) {
            // Scores are scaled to whole percents, so a score of 0.876 becomes the line "dog :
            // 88%".
            text.append(score.getKey()).append(" : ").append(String.format(Locale.getDefault(), "%.0f%%", score.getValue() * 100)).append('\n');
        }
        // The text is built on the calling thread and applied through post, because views must be
        // changed on the UI thread.
        fragment.binding.soundStatusText.post(() -> {
            fragment.binding.soundStatusText.setVisibility(View.VISIBLE);
            fragment.binding.soundStatusText.setText(text);
        });
    }
}
