package unnamed;

/**
 * Stand-in for CameraX's inlined image-analysis state (camera-core is not served): whether the
 * analysis was closed and the rotation of frames relative to the target.
 */
public class ImageRequest2 {
    public volatile boolean closed;
    public volatile int relativeRotation;

    public boolean isClosed() {
        return closed;
    }
}
