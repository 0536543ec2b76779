/*
 * Lists four JSON names for JsonReader.selectName, which matches a name to its index, 0 through 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontKeys {
    public static final JsonReader.Options FONT_KEYS =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
