package unnamed;

import coil.network.NetworkObserver;

/**
 * Stands in for coil's EmptyNetworkObserver (package-private in the served coil): the observer used
 * when connectivity can't be watched; it always reports online.
 */
public final class EmptyNetworkObserver implements NetworkObserver {
    public static final EmptyNetworkObserver INSTANCE = new EmptyNetworkObserver();

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
