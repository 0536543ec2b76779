package unnamed;

/**
 * One analytics record as it is sent to Kinesis Firehose: when, in which session, from which
 * device and network, and the event itself.
 */
public final class KinesisRecord {
    public final String timestamp;
    public final String sessionId;
    public final DeviceInfo device;
    public final AnalyticsEvent event;
    public final NetworkState network;

    public KinesisRecord(String timestamp, String sessionId, DeviceInfo device, AnalyticsEvent event, NetworkState network) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.device = device;
        this.event = event;
        this.network = network;
    }
}
