package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final MaterialShapeDrawable shapeDrawable;

  // Takes the bottom sheet's shape drawable itself: the behavior keeps it in a private field.
  public BottomSheetAnimatorListener(MaterialShapeDrawable shapeDrawable) {
    this.shapeDrawable = shapeDrawable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animated value must be a Float, or the cast fails. The update is skipped while the
    // drawable is null.
    float value = (Float) animation.getAnimatedValue();
    if (shapeDrawable != null) {
      shapeDrawable.setInterpolation(value);
    }
  }
}
