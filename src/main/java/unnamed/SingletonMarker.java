package unnamed;

import com.google.gson.JsonElement;

/**
 * Gson JsonElement with one shared INSTANCE. Every SingletonMarker equals every other and all
 * share one class-based hash code. deepCopy returns INSTANCE instead of a new object.
 */
public final class SingletonMarker extends JsonElement {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Deprecated
    public SingletonMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof SingletonMarker)) {
            return true;
        }
        return false;
    }

    @Override
    public SingletonMarker deepCopy() {
        return INSTANCE;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
