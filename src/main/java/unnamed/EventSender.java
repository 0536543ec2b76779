package unnamed;

/**
 * Records analytics events for a stream and submits the recorded ones.
 */
public interface EventSender {

    void recordEvent(AnalyticsEvent event, String stream);

    void submitAll();
}
