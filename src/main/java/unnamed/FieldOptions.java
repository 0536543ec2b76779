package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Keys read from the JSON object by the parser.
 */
public class FieldOptions {

    /**
     * Built once when the class loads and shared by every reader.
     */
    public static JsonReader.Options fieldOptions = JsonReader.Options.of("nm", "ind", "ks", "hd");

}
