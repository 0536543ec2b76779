package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for lottie's package-private parser of one keyframe: a static value, or an animated
 * keyframe object with its start frame ("t"), start and end values ("s", "e"), bezier easing
 * ("o", "i") and hold flag ("h").
 */
public final class SingleKeyframeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h");

    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> valueParser, boolean animated) throws IOException {
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        PointF out = null;
        PointF in = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    out = JsonParsing.readPoint(reader, 1f);
                    break;
                case 4:
                    in = JsonParsing.readPoint(reader, 1f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                // The path tangents "to" and "ti", which lottie reads for position keyframes, land
                // here and are skipped, so the keyframe built below never carries them.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (out != null && in != null) {
            interpolator = PathInterpolatorCompat.create(clamp(out.x), out.y, clamp(in.x), in.y);
        } else {
            interpolator = new LinearInterpolator();
        }
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    /** A bezier control point's time must lie within the keyframe. */
    private static float clamp(float x) {
        return Math.max(0f, Math.min(1f, x));
    }
}
