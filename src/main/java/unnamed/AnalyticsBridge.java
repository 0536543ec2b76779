/*
 * Connects an analytics source to a message listener: the constructor stores both, then wraps this
 * bridge in a new AnalyticsEventListener, keeps it in subscriber and registers it with the source.
 */
package unnamed;

public final class AnalyticsBridge
{
    public AnalyticsEvents.MessageListener listener;
    public AnalyticsSource analytics;
    public AnalyticsEventListener subscriber;
    
    public AnalyticsBridge(final AnalyticsSource analytics, final AnalyticsEvents.MessageListener listener) {
        this.listener = listener;
        this.analytics = analytics;
        analytics.register(this.subscriber = new AnalyticsEventListener(this));
    }
}
