/*
 * Reads an animated property's JSON object into a list of keyframes, using only its "k" value and
 * skipping other names. A string value is an expression, which only adds a warning to the
 * composition and gives an empty list. An array whose first element is a number is one static
 * value. An array of other elements gives one animated keyframe per element, and any other value
 * gives one static keyframe. linkKeyframes then fills in each keyframe's end frame, and any
 * missing end value, from the keyframe after it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
    public static JsonReader.Options keyName = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, LottieComposition composition, float scale, ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // Returns before reading the object, so linkKeyframes is not called on this empty list.
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(keyName)) {
                case 0:
                    if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        // The array itself is the value rather than a list of keyframe objects, so
                        // one non-animated keyframe is parsed from inside it.
                        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(SingleKeyframeParser.parse(jsonReader, composition, scale, valueParser, false));
                        } else {
                            while (jsonReader.hasNext()) {
                                keyframes.add(SingleKeyframeParser.parse(jsonReader, composition, scale, valueParser, true));
                            }
                        }
                        jsonReader.endArray();
                    } else {
                        keyframes.add(SingleKeyframeParser.parse(jsonReader, composition, scale, valueParser, false));
                    }
                    break;
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * Expects a non-empty list, since the last element is read whatever the size. With start
     * frames 0, 10 and 20, the first two keyframes get end frames 10 and 20, while the last keeps
     * its own.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        // Each keyframe ends where the next one starts and, lacking an end value,
        // takes the start value of the next one.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyFrame = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyFrame.startFrame;

            if (keyframe.endValue == null && nextKeyFrame.startValue != null) {
                keyframe.endValue = nextKeyFrame.startValue;

                if (keyframe instanceof PathKeyframe) {
                    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
                    // The path keyframe's createPath runs again once its end value is filled in.
                    pathKeyframe.createPath();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
        // Drop an incomplete last keyframe unless it is the only one.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
                && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
