/*
 * On each ValueAnimator frame, reads the animated value and applies it as a rotation to the
 * HologramView's sweep gradient, with the view's colors and positions, then invalidates the view
 * so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import cz.dalrenix.eticket.gui.valuable.detail.HologramView;

import java.util.Objects;

public final class HologramAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final HologramView hologram;

    public HologramAnimationListener(HologramView hologramView) {
        this.hologram = hologramView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HologramView hologramView = this.hologram;
        Objects.requireNonNull(hologramView);
        // The animator must produce Float values; any other type fails this cast.
        float fFloatValue = (Float) valueAnimator.getAnimatedValue();
        hologramView.applyRotation(hologramView.sweepGradient, hologramView.colors, hologramView.positions, fFloatValue);
        hologramView.invalidate();
    }
}
