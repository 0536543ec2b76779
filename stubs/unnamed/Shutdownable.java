package unnamed;

/** Stand-in for a library-internal component that can be shut down (origin unclear). */
public interface Shutdownable {
    boolean isEnabled();

    void shutdown();
}
