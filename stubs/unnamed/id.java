package unnamed;

/** Stand-in for CameraX's inlined no-op listener (camera-core is not served): g does nothing when run. */
public final class id {
    public static final Runnable g = () -> {
    };

    private id() {
    }
}
