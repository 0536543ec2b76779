package unnamed;

/** Stand-in for CameraX's camera info (camera-core is not served): where session capture callbacks are added. */
public interface FutureHandler {
    void addItem(PendingItem item);
}
