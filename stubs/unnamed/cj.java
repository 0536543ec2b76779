package unnamed;

/** Stand-in for CameraX's inlined Observable (camera-core is not served): an observer of its values. */
public interface cj {
    interface a<T> {
    }
}
