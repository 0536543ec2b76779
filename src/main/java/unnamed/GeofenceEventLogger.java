/*
 * Records geofence analytics events for valuables. Each overriding log method rejects a null
 * valuable and forwards one fixed GeofenceEvent.Type to logEvent. logEvent finds the zone matching
 * the valuable's active geofence id and builds a GeofenceEvent from the valuable and that zone. It
 * then hands the event to the EventSender under a stream name picked from the valuable's type and
 * subtype. The sender and the three stream names are set once at construction and shared by all
 * calls, and no per-event state is kept between calls.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends geofence events of valuables to the stream that matches the valuable's type.
 */
public final class GeofenceEventLogger implements GeofenceAnalytics {
    /**
     * Receives every event built by logEvent, together with the name of the stream it belongs to.
     */
    public final EventSender channel;
    /**
     * Stream name used for valuables of type SCRATCH_CARD.
     */
    public final String scratchCardStream;
    /**
     * Stream name for CASHBACK valuables whose subtype is anything other than CASHBACK_PHOTO, null
     * included.
     */
    public final String cashbackStream;
    /**
     * Stream name used only for CASHBACK valuables with subtype CASHBACK_PHOTO.
     */
    public final String cashbackPhotoStream;

    /**
     * All four arguments must be non-null, and the checks throw before any field is assigned. A
     * null sender is reported under the name "channel", not under the parameter's own name.
     */
    public GeofenceEventLogger(EventSender previewLogger, String streamScratchCard, String streamCashback,
                               String streamCashbackPhoto) {
        Intrinsics.checkNotNullParameter(previewLogger, "channel");
        Intrinsics.checkNotNullParameter(streamScratchCard, "streamScratchCard");
        Intrinsics.checkNotNullParameter(streamCashback, "streamCashback");
        Intrinsics.checkNotNullParameter(streamCashbackPhoto, "streamCashbackPhoto");
        channel = previewLogger;
        scratchCardStream = streamScratchCard;
        cashbackStream = streamCashback;
        cashbackPhotoStream = streamCashbackPhoto;
    }

    /**
     * Like every override below, this throws on a null valuable and otherwise delegates with a
     * fixed type. logEvent may still drop the event without sending it, for example when the
     * valuable has no geofence state.
     */
    @Override
    public void logAllowCameraTap(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_16_ALLOW_CAMERA_TAP, valuable);
    }

    /**
     * The lettered and numbered methods map one-to-one onto the GeofenceEvent.Type constant with
     * the same suffix. Changing a mapping changes the type carried by every event sent from that
     * method.
     */
    @Override
    public void logEvent00A(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_00A, valuable);
    }

    @Override
    public void logEvent00B(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_00B, valuable);
    }

    @Override
    public void logEvent00C(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_00C, valuable);
    }

    @Override
    public void logEvent00D(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_00D, valuable);
    }

    @Override
    public void logEvent01(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_01, valuable);
    }

    @Override
    public void logEvent02(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_02, valuable);
    }

    @Override
    public void logEvent03B(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_03B, valuable);
    }

    @Override
    public void logEvent04(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_04, valuable);
    }

    @Override
    public void logEvent05A(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_05A, valuable);
    }

    @Override
    public void logEvent05B(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_05B, valuable);
    }

    @Override
    public void logEvent06A(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_06A, valuable);
    }

    @Override
    public void logEvent06B(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_06B, valuable);
    }

    @Override
    public void logEvent07A(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_07A, valuable);
    }

    @Override
    public void logEvent07B(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_07B, valuable);
    }

    @Override
    public void logEvent08(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_08, valuable);
    }

    @Override
    public void logEvent09(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_09, valuable);
    }

    @Override
    public void logEvent10(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_10, valuable);
    }

    @Override
    public void logEvent11(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_11, valuable);
    }

    @Override
    public void logEvent14(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_14, valuable);
    }

    @Override
    public void logEvent15(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_15, valuable);
    }

    @Override
    public void logEvent16(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_16, valuable);
    }

    @Override
    public void logEvent17(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_17, valuable);
    }

    @Override
    public void logEvent18(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_18, valuable);
    }

    @Override
    public void logEvent19(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_19, valuable);
    }

    /**
     * The photo methods pair a numbered step with a photo-specific constant, so they stay distinct
     * from the plain numbered events, for example logEvent09 versus logPhotoTapTakePicture.
     */
    @Override
    public void logPhotoFindStores(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_01_PHOTO_FIND_STORES, valuable);
    }

    @Override
    public void logPhotoTapTakePicture(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_09_PHOTO_TAP_TAKE_PICTURE, valuable);
    }

    @Override
    public void logPhotoShowTakePicture(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_09_PHOTO_SHOW_TAKE_PICTURE, valuable);
    }

    @Override
    public void logPhotoTakeAgain(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_14_PHOTO_TAKE_AGAIN, valuable);
    }

    @Override
    public void logPhotoUploadCompleted(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_17_PHOTO_UPLOAD_COMPLETED, valuable);
    }

    /**
     * Manual enter and exit use their own constants, so they can be told apart from the numbered
     * events of the same valuable.
     */
    @Override
    public void logEnterManual(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_ENTER_MANUAL, valuable);
    }

    @Override
    public void logExitManual(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_EXIT_MANUAL, valuable);
    }

    @Override
    public void logPhotoInterruptedByUser(Valuable valuable) {
        Intrinsics.checkNotNullParameter(valuable, "valuable");
        logEvent(GeofenceEvent.Type.EVENT_19_PHOTO_INTERRUPTED_BY_USER, valuable);
    }

    /**
     * Builds and sends one event. The valuable must be non-null, and this method does not check
     * that itself, so direct callers must. Its type must also be non-null. A valuable without
     * geofenceState produces nothing at all, not even a log line.
     */
    public final void logEvent(GeofenceEvent.Type event, Valuable valuable) {
        if (valuable.geofenceState == null) {
            return;
        }

        // Collect zone information, if possible
        Integer geofenceId = valuable.geofenceState != null ? valuable.geofenceState.getActiveGeofenceId() : null;
        // zone stays null when there is no active geofence id or when no zone's geofence id equals
        // it. When several zones match, the first one in iteration order wins.
        GeofenceZone zone = null;
        GeofenceState zoneState = valuable.geofenceState;
        Iterable<GeofenceZone> zones = zoneState != null ? zoneState.getZones() : null;
        // A null zone collection is handled like an empty one, so no zone is matched.
        if (zones != null) {
            for (GeofenceZone z : zones) {
                if (geofenceId != null && z.getGeofence().getId() == geofenceId) {
                    zone = z;
                    break;
                }
            }
        }

        // Absent data is sent as null rather than as a default, except the required scan count,
        // which falls back to 1. The radius is null when no zone matched. If the radius is
        // fractional, the int cast drops the fraction, so 150.9 is sent as 150. The analytics key
        // and value are either both present or both null.
        GeofenceEvent info = new GeofenceEvent(
                valuable.code,
                valuable.name,
                valuable.externalId,
                event,
                valuable.validScansRequired == null ? 1 : valuable.validScansRequired,
                zone != null && zone.getGeofence() != null ? (int) zone.getGeofence().getRadius() : null,
                geofenceId,
                zone == null ? null : zone.getName(),
                valuable.analytics != null ? valuable.analytics.getKey() : null,
                valuable.analytics != null ? valuable.analytics.getValue() : null
        );

        // Scratch cards go to the scratch card stream, cashbacks to the cashback streams
        switch (valuable.type) {
            // A null type throws here before anything is sent.
            case SCRATCH_CARD:
                channel.recordEvent(info, scratchCardStream);
                break;

            // Cashbacks are split by subtype. Only CASHBACK_PHOTO goes to the photo stream, and
            // every other subtype, including null, goes to the plain cashback stream.
            case CASHBACK:
                if (valuable.subtype == ValuableSubtype.CASHBACK_PHOTO) {
                    channel.recordEvent(info, cashbackPhotoStream);
                } else {
                    channel.recordEvent(info, cashbackStream);
                }
                break;

            // Any other valuable type is never sent. Only a log line naming the event type and the
            // valuable code records that the event was dropped.
            default:
                Log2.log("Cannot log geofence event [" + event + "] for valuable [" + valuable.code + "]");
                break;
        }
    }
}
