/*
 * Corner size that scales with the bounds' height alone: a ratio of 0.5 on a rect 40 tall gives
 * 20, whatever the width. Equality and hashing depend only on the ratio, so instances with the
 * same ratio compare equal.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import java.util.Arrays;

public final class HeightRatioSize implements CornerSize {
    public final float ratio;

    public HeightRatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        return rectF.height() * ratio;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        if (!(thatObject instanceof HeightRatioSize)) {
            return false;
        }
        return ratio == ((HeightRatioSize) thatObject).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }
}
