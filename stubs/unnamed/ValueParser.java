package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Stand-in for lottie's package-private value parser: reads one value from the JSON, scaled. */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
