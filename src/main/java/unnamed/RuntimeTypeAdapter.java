/*
 * Gson adapter that writes each value with the adapter for its runtime class and reads with the
 * declared delegate. When writing, an adapter for the runtime class replaces the delegate, except
 * that a reflective runtime adapter gives way to a non-reflective delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, java.lang.reflect.Type type) {
        super();
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @java.lang.Override()
    public void write(JsonWriter writer, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.type;
        // Any Class counts as loose, so every non-null value is written by its runtime class; for
        // example, a Dog declared as Animal uses Dog. A null value keeps the declared type.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // When the runtime type equals the declared one, the delegate is used directly without a
        // lookup.
        if (runtimeType != this.type) {
            chosen = context.getAdapter(TypeToken.get(runtimeType));
            // prefer the declared adapter over a reflective one for the runtime type
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // A custom adapter for the declared type is kept over a reflective one for the
                // subclass; if both are reflective, the subclass adapter is used.
                TypeAdapter<T> delegate = this.delegate;
                if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = delegate;
                }
            }
        }
        chosen.write(writer, value);
    }

    @java.lang.Override()
    public T read(JsonReader reader) throws IOException {
        // Reading cannot see a runtime class in advance, so it always uses the declared delegate.
        return delegate.read(reader);
    }
}
