package unnamed;

/**
 * A step of a valuable's geofence wizard, recorded by the geofence analytics under its name.
 */
public class GeofenceEvent {
    public final String name;
    public final Valuable valuable;

    public GeofenceEvent(String name, Valuable valuable) {
        this.name = name;
        this.valuable = valuable;
    }

    /** Kate offered the wizard's tutorial. */
    public static final class ValuableShownEvent extends GeofenceEvent {
        public ValuableShownEvent(Valuable valuable) {
            super("wizard_shown", valuable);
        }
    }

    /** The user opened the wizard's tutorial. */
    public static final class ValuableConfirmedEvent extends GeofenceEvent {
        public ValuableConfirmedEvent(Valuable valuable) {
            super("wizard_confirmed", valuable);
        }
    }
}
