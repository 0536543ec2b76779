package unnamed;

/**
 * The device's network when an event was recorded, with link bandwidths in kbps where known.
 */
public final class NetworkState {
    public final ConnectionType type;
    public final Integer upstreamKbps;
    public final Integer downstreamKbps;

    public NetworkState(ConnectionType type, Integer upstreamKbps, Integer downstreamKbps) {
        this.type = type;
        this.upstreamKbps = upstreamKbps;
        this.downstreamKbps = downstreamKbps;
    }

    /**
     * Bit 2 of mask leaves upstreamKbps and bit 4 leaves downstreamKbps unknown (null).
     */
    public NetworkState(ConnectionType type, Integer upstreamKbps, Integer downstreamKbps, int mask) {
        this(type, (mask & 2) != 0 ? null : upstreamKbps, (mask & 4) != 0 ? null : downstreamKbps);
    }
}
