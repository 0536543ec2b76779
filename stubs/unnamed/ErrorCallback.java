package unnamed;

/** Stand-in for a library-internal failure callback (origin unclear). */
public interface ErrorCallback {
    void onFailure(Throwable throwable);
}
