package unnamed;

/**
 * An analytics event sent to a Kinesis Firehose stream; its fields are serialized as they are.
 */
public abstract class AnalyticsEvent {
}
