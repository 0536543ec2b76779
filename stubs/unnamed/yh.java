package unnamed;

/** Stand-in for CameraX's inlined CameraInternal (camera-core is not served): the states a camera goes through. */
public interface yh {
    enum a {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED,
        RELEASING,
        RELEASED
    }
}
