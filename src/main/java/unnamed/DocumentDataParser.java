/*
 * Reads one JSON object of text-layer properties into a DocumentData, mapping each known short key
 * to a field and skipping any other key together with its value. Fields start at fixed defaults
 * (CENTER, zeros, null text and font, strokeOverFill true), and a key that appears twice keeps its
 * last value.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Builds a DocumentData from one object; keys that are absent keep the defaults set at the start of a.
 */
public class DocumentDataParser implements ValueParser<Object> {
    /**
     * A single shared instance; parse keeps no state between calls and uses only locals.
     */
    public static final DocumentDataParser a_4 = new DocumentDataParser();
    /**
     * Each key's position is its case number in parse: "fc" at 7 sets the fill color, and "of" at
     * 10 sets strokeOverFill. Reordering this list means reordering the cases.
     */
    public static final JsonReader.Options b = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0F;
        float size = 0.0F;
        String text = null;
        String fontName = null;
        boolean strokeOverFill = true;
        // Expects the reader to sit at the start of an object.
        reader.beginObject();

        while(true) {
            while(reader.hasNext()) {
                // When a name is not in b, selectName returns -1 without consuming the name, so
                // the default case skips both the name and its value.
                switch(reader.selectName(b)) {
                    case 0:
                        text = reader.nextString();
                        break;
                    case 1:
                        fontName = reader.nextString();
                        break;
                    case 2:
                        // Numbers are read as double and narrowed to float.
                        size = (float)reader.nextDouble();
                        break;
                    case 3:
                        int justificationInt = reader.nextInt();
                        // Only 0 to 2 index Justification.values(); any other number, e.g. 5 or -1, gives
                        // CENTER. This depends on the declaration order of Justification.
                        justification = justificationInt <= 2 && justificationInt >= 0 ? DocumentData.Justification.values()[justificationInt] : DocumentData.Justification.CENTER;
                        break;
                    case 4:
                        tracking = reader.nextInt();
                        break;
                    case 5:
                        lineHeight = (float)reader.nextDouble();
                        break;
                    case 6:
                        baselineShift = (float)reader.nextDouble();
                        break;
                    case 7:
                        fillColor = JsonParsing.readColor(reader);
                        break;
                    case 8:
                        strokeColor = JsonParsing.readColor(reader);
                        break;
                    case 9:
                        strokeWidth = (float)reader.nextDouble();
                        break;
                    case 10:
                        strokeOverFill = reader.nextBoolean();
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }

            // Closes the object, which leaves the reader just past it for the caller.
            reader.endObject();
            DocumentData document = new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
            return document;
        }
    }
}
