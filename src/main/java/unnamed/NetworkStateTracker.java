/*
 * Network status tracker that reads its values through a NetworkStatusReader on the same executor.
 */
package unnamed;

public final class NetworkStateTracker extends StateTracker<NetworkStatus> {

    public NetworkStateTracker(WorkExecutor taskExecutor) {
        super(taskExecutor, new NetworkStatusReader(taskExecutor));
    }
}
