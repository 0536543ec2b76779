package unnamed;

/**
 * An analytics event of a valuable's geofence flow: which valuable, which step, how many scans it
 * needs, and the zone (fence id, radius, name) the user is in, with the valuable's analytics pair.
 */
public class GeofenceEvent extends AnalyticsEvent {
    /** The step of the flow. */
    public enum Type {
        EVENT_16_ALLOW_CAMERA_TAP,
        EVENT_00A,
        EVENT_00B,
        EVENT_00C,
        EVENT_00D,
        EVENT_01,
        EVENT_02,
        EVENT_03B,
        EVENT_04,
        EVENT_05A,
        EVENT_05B,
        EVENT_06A,
        EVENT_06B,
        EVENT_07A,
        EVENT_07B,
        EVENT_08,
        EVENT_09,
        EVENT_10,
        EVENT_11,
        EVENT_14,
        EVENT_15,
        EVENT_16,
        EVENT_17,
        EVENT_18,
        EVENT_19,
        EVENT_01_PHOTO_FIND_STORES,
        EVENT_09_PHOTO_TAP_TAKE_PICTURE,
        EVENT_09_PHOTO_SHOW_TAKE_PICTURE,
        EVENT_14_PHOTO_TAKE_AGAIN,
        EVENT_17_PHOTO_UPLOAD_COMPLETED,
        EVENT_ENTER_MANUAL,
        EVENT_EXIT_MANUAL,
        EVENT_19_PHOTO_INTERRUPTED_BY_USER
    }

    public final String code;
    public final String name;
    public final String externalId;
    public final Type event;
    public final int validScansRequired;
    public final Integer radius;
    public final Integer geofenceId;
    public final String zoneName;
    public final String analyticsKey;
    public final String analyticsValue;

    public GeofenceEvent(String code, String name, String externalId, Type event, int validScansRequired, Integer radius,
                         Integer geofenceId, String zoneName, String analyticsKey, String analyticsValue) {
        this.code = code;
        this.name = name;
        this.externalId = externalId;
        this.event = event;
        this.validScansRequired = validScansRequired;
        this.radius = radius;
        this.geofenceId = geofenceId;
        this.zoneName = zoneName;
        this.analyticsKey = analyticsKey;
        this.analyticsValue = analyticsValue;
    }

    /** An event of the wizard's screen about one valuable, with no zone yet. */
    public abstract static class ValuableEvent extends GeofenceEvent {
        public final Valuable valuable;

        public ValuableEvent(Valuable valuable, Type event) {
            super(valuable.code, valuable.name, null, event, valuable.validScansRequired == null ? 0 : valuable.validScansRequired,
                    null, null, null, null, null);
            this.valuable = valuable;
        }
    }

    /** Kate offered the wizard's tutorial: the flow's first event. */
    public static final class ValuableShownEvent extends ValuableEvent {
        public ValuableShownEvent(Valuable valuable) {
            super(valuable, Type.EVENT_00A);
        }
    }

    /** The user opened the wizard's tutorial: the flow's second event. */
    public static final class ValuableConfirmedEvent extends ValuableEvent {
        public ValuableConfirmedEvent(Valuable valuable) {
            super(valuable, Type.EVENT_00B);
        }
    }
}
