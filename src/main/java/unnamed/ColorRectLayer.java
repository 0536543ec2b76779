/*
 * Draws a layer that is a solid-colour rectangle sized by the model's width and height. The
 * constructor prepares a fill paint in the model colour. drawLayer maps the four corners through
 * the given matrix and fills the closed path between them. The fill alpha combines the colour's
 * own alpha, the transform opacity and the parent alpha. A colour filter callback can replace or
 * remove the filter applied at draw time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ColorRectLayer extends BaseLayer {
    public final RectF rect;
    public final Paint paint;
    /**
     * Four x,y corner pairs, refilled from the model on each draw.
     */
    public final float[] points;
    public final Path path;
    public final RectFillModel layerModel;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ColorRectLayer(AnimationDrawable animationDrawable, RectFillModel layerModel) {
        super(animationDrawable, layerModel);
        this.rect = new RectF();
        this.paint = new AnimatablePaint();
        this.points = new float[8];
        this.path = new Path();
        this.layerModel = layerModel;
        // Starts transparent; drawLayer sets the real alpha before each fill.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.solidColor);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        this.rect.set(0.0f, 0.0f, (float) this.layerModel.solidWidth, (float) this.layerModel.solidHeight);
        this.boundsMatrix.mapRect(this.rect);
        rectF.set(this.rect);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        this.transform.applyValueCallback(property, callback);
        // Only the colour filter property is kept here; every property also goes to the transform.
        // A null callback removes the filter animation.
        if (property == PropertyKeys.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackAnimation<>(callback, null);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        BaseKeyframeAnimation<Integer, Integer> baseKeyframeAnimation;
        BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation2;
        int alpha = Color.alpha(this.layerModel.solidColor);
        // A colour with zero alpha skips all work, including applying any colour filter.
        if (alpha != 0) {
            baseKeyframeAnimation = this.transform.opacity;
            // Opacity is a 0 to 100 percentage and counts as 100 when there is no opacity
            // animation. Example: colour alpha 255, opacity 50 and parent alpha 255 give 1 × 0.5 ×
            // 1 × 255 = 127.5, truncated to 127.
            int paintAlpha = (int) ((((float) alpha) / 255.0f) * ((float) (baseKeyframeAnimation == null ? 100 : baseKeyframeAnimation.getValue().intValue())) / 100.0f * (((float) parentAlpha) / 255.0f) * 255.0f);
            this.paint.setAlpha(paintAlpha);
            baseKeyframeAnimation2 = this.colorFilterAnimation;
            if (baseKeyframeAnimation2 != null) {
                this.paint.setColorFilter(baseKeyframeAnimation2.getValue());
            }
            // Truncation can bring a small product down to 0, in which case nothing is drawn.
            if (paintAlpha > 0) {
                float[] corners = this.points;
                corners[0] = 0.0f;
                corners[1] = 0.0f;
                RectFillModel rectFillModel = this.layerModel;
                corners[2] = (float) rectFillModel.solidWidth;
                corners[3] = 0.0f;
                corners[4] = (float) rectFillModel.solidWidth;
                corners[5] = (float) rectFillModel.solidHeight;
                corners[6] = 0.0f;
                corners[7] = (float) rectFillModel.solidHeight;
                // Maps the corners in place, so the array then holds transformed points.
                matrix.mapPoints(corners);
                this.path.reset();
                this.path.moveTo(this.points[0], this.points[1]);
                this.path.lineTo(this.points[2], this.points[3]);
                this.path.lineTo(this.points[4], this.points[5]);
                this.path.lineTo(this.points[6], this.points[7]);
                this.path.lineTo(this.points[0], this.points[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }
    }
}
