/*
 * Reads a point from JSON and multiplies each coordinate by scale. The kind of the next token
 * chooses the reading path.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFJsonParser
        implements ValueParser<Object> {
    public static final PointFJsonParser INSTANCE = new PointFJsonParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        PointF pointF;
        JsonReader.Token token = reader.peek();
        // Arrays and objects both go to JsonParsing.readPoint, which consumes the whole value.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            pointF = JsonParsing.readPoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            pointF = JsonParsing.readPoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            pointF = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            // Any extra elements, such as the 9, are skipped. The closing bracket is left for the
            // caller to consume.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            // Any other token, such as a string or null, is rejected with the token named in the
            // message.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Cannot convert json to point. Next token is ");
            stringBuilder.append(token);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        return pointF;
    }
}
