/*
 * Parses one JSON object into a FileEntry, reading a filename string and Base64-encoded contents
 * and skipping any other keys. The read method walks the object's members and decodes the contents
 * through the private helper. Only after the whole object is consumed does it check that both
 * fields were found and build the entry.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class FileEntryJsonAdapter implements ReportJsonParser.ValueParser {

    public static final FileEntryJsonAdapter INSTANCE = new FileEntryJsonAdapter();

    @Override
    public  Object read(JsonReader jsonReader) throws IOException {
        ReportEncoder encoder = ReportJsonParser.ENCODER;

        String filename = null;
        byte[] contents = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "filename":
                    filename = jsonReader.nextString();
                    filename = Objects.requireNonNull(filename, "Null filename");
                    break;
                case "contents": {
                    contents = decodeClaimContractBase64(jsonReader);
                    contents = Objects.requireNonNull(contents, "Null contents");
                    break;
                }
                default:
                    // Unknown keys are skipped, so extra properties in the object do not break
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Collects the names of absent fields. For example, an object with only a filename fails
        // with "Missing required properties: contents".
        StringBuilder missing = new StringBuilder("");
        if (filename == null) {
            missing.append(" filename");
        }
        if (contents == null) {
            missing.append(" contents");
        }
        if (!missing.toString().isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FileEntry(filename, contents, null);
    }

    /**
     * Reads the next JSON value as a string and decodes it as Base64 into raw bytes. Malformed
     * Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private byte[] decodeClaimContractBase64(JsonReader jsonReader) throws IOException {
        String data = jsonReader.nextString();
        return Base64.decode(data, Base64.NO_WRAP);
    }

}
