package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.util.Collection;

/**
 * Stand-in for moshi's inlined collection adapter base: reads a JSON array element by element into
 * the collection that the subclass creates, and writes a collection back as an array.
 */
public abstract class CollectionAdapter extends JsonAdapter<Collection> {
    public final JsonAdapter elementAdapter;

    public CollectionAdapter(JsonAdapter elementAdapter, Object unused) {
        this.elementAdapter = elementAdapter;
    }

    public abstract Collection createCollection();

    @Override
    public Collection fromJson(JsonReader reader) throws IOException {
        Collection result = createCollection();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Collection value) throws IOException {
        writer.beginArray();
        for (Object element : value) {
            elementAdapter.toJson(writer, element);
        }
        writer.endArray();
    }
}
