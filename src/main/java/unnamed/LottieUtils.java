package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays Lottie animations from their start.
 */
public final class LottieUtils {
    private LottieUtils() {
    }

    public static void play(LottieAnimationView view) {
        view.setProgress(0f);
        view.playAnimation();
    }
}
