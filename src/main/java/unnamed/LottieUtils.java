package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a Lottie animation from its start.
 */
public final class LottieUtils {
    public static void play(LottieAnimationView view) {
        view.setProgress(0f);
        view.playAnimation();
    }
}
