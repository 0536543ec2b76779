/*
 * Hit parameter builder that sets "&t" to "event" on construction.
 */
package unnamed;

public class TrackingEvent extends HitParameterBuilder<TrackingEvent> {
    public TrackingEvent() {
        set("&t", "event");
    }
}
