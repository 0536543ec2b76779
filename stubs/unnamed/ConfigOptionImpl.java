package unnamed;

import androidx.camera.core.impl.Config;

/** Stand-in for CameraX's inlined value class of a configuration option: id, value class and token. */
public final class ConfigOptionImpl<T> extends Config.Option<T> {
    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    public ConfigOptionImpl(String id, Class<T> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Class<T> getValueClass() {
        return valueClass;
    }

    @Override
    public Object getToken() {
        return token;
    }
}
