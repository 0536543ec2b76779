package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Stand-in for the obfuscated MotionStrategy of material's ExtendedFloatingActionButton, which is
 * not public: a cancel hook (a), an end hook (e), the change callback on completion (g) and the
 * start hook.
 */
public interface bg2 {
    void a();

    void e();

    void g(ExtendedFloatingActionButton.OnChangedCallback callback);

    void onAnimationStart(Animator animator);
}
