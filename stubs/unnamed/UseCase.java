package unnamed;

import androidx.camera.core.impl.SessionConfig;

/**
 * Stand-in for CameraX's UseCase (camera-core is not served): a named use of the camera with the
 * session configuration it attaches.
 */
public class UseCase {
    /** One option value of a use case's configuration. */
    public static class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }

    public final String name;
    public SessionConfig k;

    public UseCase(String name, SessionConfig sessionConfig) {
        this.name = name;
        this.k = sessionConfig;
    }

    public String getName() {
        return name;
    }
}
