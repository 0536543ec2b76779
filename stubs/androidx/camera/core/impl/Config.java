package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's Config (camera-core is not served): a configuration option is known by
 * its id and the class of its value.
 */
public interface Config {
    abstract class Option<T> {
        public abstract String getId();

        public abstract Class<T> getValueClass();

        public abstract Object getToken();
    }
}
