/*
 * Shutdownable singleton that always reports enabled and whose shutdown does nothing.
 */
package unnamed;

public final class ShutdownNoop implements Shutdownable {
    public static final ShutdownNoop INSTANCE = new ShutdownNoop();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void shutdown() {
    }
}
