package unnamed;

/**
 * Stand-in for CameraX's inlined future callback (camera-core is not served): told of a future's
 * value, or (a) of its failure.
 */
public interface lk<V> {
    void onSuccess(V value);

    void a(Throwable error);
}
