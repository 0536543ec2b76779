package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Stand-in for an inlined Crashlytics internal: parses a crash report from JSON, one value parser per type. */
public final class ReportJsonParser {
    public static final ReportEncoder ENCODER = new ReportEncoder();

    public interface ValueParser {
        Object read(JsonReader reader) throws IOException;
    }
}
