package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final BottomSheetBehavior behavior;

  public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animated value must be a Float, or the cast fails. The update is skipped while the
    // drawable is null.
    float value = (Float) animation.getAnimatedValue();
    di2 shapeDrawable = behavior.i;
    if (shapeDrawable != null) {
      shapeDrawable.r(value);
    }
  }
}
