package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Maps the JSON blocks that valuables keep (neural network, geofencing, scan states, ...) to and
 * from their classes.
 */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
