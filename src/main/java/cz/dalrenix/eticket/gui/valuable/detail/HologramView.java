/*
 * Paints its whole area with a sweep gradient centred in the view and runs an endless animator
 * from attach to detach, whose updates go to a HologramAnimationListener; applyRotation turns the
 * gradient about the centre through its local matrix.
 */
package cz.dalrenix.eticket.gui.valuable.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.HologramAnimationListener;

/**
 * The hologram of a valuable's detail: a band of colours that keeps turning while the screen is
 * shown, so a live screen tells itself apart from a picture of one.
 */
public class HologramView extends View {
    /**
     * The first and last colours are equal, so the sweep closes without a seam; each position
     * belongs to the colour at the same index, six of each.
     */
    public final int[] colors = {0x66FF5252, 0x66FFEB3B, 0x6669F0AE, 0x6640C4FF, 0x66E040FB, 0x66FF5252};
    public final float[] positions = {0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f};
    public SweepGradient sweepGradient;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;

    public HologramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre depends on the size, so the gradient is rebuilt here; until the first size
        // change it is null and applyRotation does nothing.
        sweepGradient = new SweepGradient(w / 2f, h / 2f, colors, positions);
        paint.setShader(sweepGradient);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Values run 0 to 360 in 4000 ms and restart without end; the linear interpolator keeps
        // the speed constant.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(4000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new HologramAnimationListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without cancel the infinite animator would keep sending updates after the view leaves
        // the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /** Turns the gradient by the angle, in degrees, around the view's centre. */
    public void applyRotation(SweepGradient gradient, int[] colors, float[] positions, float angle) {
        if (gradient == null) {
            return;
        }
        // setRotate replaces the whole matrix, so each angle is absolute rather than added to the
        // last.
        matrix.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
        gradient.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
