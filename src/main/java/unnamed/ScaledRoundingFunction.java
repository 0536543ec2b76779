/*
 * Reads a JSON number from a Lottie JsonReader, multiplies it by the scale factor and rounds to
 * the nearest whole number; for example, 1.5 at factor 3 gives 4.5, which rounds to 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaledRoundingFunction implements ValueParser<Object> {
	public static final ScaledRoundingFunction INSTANCE = new ScaledRoundingFunction();

	@Override
	public Object parse(JsonReader value, float factor) throws IOException {
		return Math.round(JsonParsing.readNumber(value) * factor);
	}
}
