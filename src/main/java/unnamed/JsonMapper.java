/*
 * Converts objects to and from JSON text through one shared Gson instance. A registered adapter
 * writes each Location as a flat object with gps_lat and gps_long, and reads it back the same way.
 * The three public methods only delegate to Gson, so any parse error comes from Gson itself.
 */
package unnamed;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Maps the JSON blocks that valuables keep (neural network, geofencing, scan states, ...) to and
 * from their classes.
 */
public class JsonMapper {
    /**
     * Gson is built once per mapper and reused, so every call gets the same Location handling.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Location.class, new LocationAdapter()).create();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * Takes a reflective Type instead of a Class so generic targets such as a typed List can be
     * read, which a plain Class cannot describe.
     */
    public <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** A venue's position (of the variants a valuable keeps) as its latitude and longitude. */
    static final class LocationAdapter extends TypeAdapter<Location> {
        @Override
        public void write(JsonWriter out, Location location) throws IOException {
            if (location == null) {
                out.nullValue();
                return;
            }
            // A fix at 50.08 north, 14.42 east is written as {"gps_lat":50.08,"gps_long":14.42};
            // accuracy, time and provider are not written.
            out.beginObject().name("gps_lat").value(location.getLatitude()).name("gps_long").value(location.getLongitude()).endObject();
        }

        @Override
        public Location read(JsonReader in) throws IOException {
            // A JSON null must be consumed with nextNull before returning, or the reader stays
            // positioned on that token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // If a key is missing, that coordinate keeps Location's default of 0.0.
            Location location = new Location("venue");
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (name.equals("gps_lat")) {
                    location.setLatitude(in.nextDouble());
                } else if (name.equals("gps_long")) {
                    location.setLongitude(in.nextDouble());
                } else {
                    // Unknown keys are skipped whole, nested values included, so
                    // {"gps_lat":1,"name":"x","gps_long":2} still reads as 1, 2.
                    in.skipValue();
                }
            }
            in.endObject();
            return location;
        }
    }
}
