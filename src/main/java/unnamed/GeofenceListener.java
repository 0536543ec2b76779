package unnamed;

/**
 * Told each step of a valuable's geofence flow: how an object scan went (started, completed,
 * failed over the limit or not valid, abandoned before it finished), and each analytics event of
 * the geofence and photo flow (entering a venue, taking and uploading a photo). Every step is a
 * no-op unless the listener takes it.
 */
public interface GeofenceListener {
    default void onScanStarted(Valuable valuable) {
    }

    default void onScanCompleted(Valuable valuable) {
    }

    default void onScanFailed(Valuable valuable) {
    }

    default void onScanAbandoned(Valuable valuable) {
    }

    default void logAllowCameraTap(Valuable valuable) {
    }

    default void logEvent00A(Valuable valuable) {
    }

    default void logEvent00B(Valuable valuable) {
    }

    default void logEvent00C(Valuable valuable) {
    }

    default void logEvent00D(Valuable valuable) {
    }

    default void logEvent01(Valuable valuable) {
    }

    default void logEvent02(Valuable valuable) {
    }

    default void logEvent03B(Valuable valuable) {
    }

    default void logEvent04(Valuable valuable) {
    }

    default void logEvent05A(Valuable valuable) {
    }

    default void logEvent05B(Valuable valuable) {
    }

    default void logEvent06A(Valuable valuable) {
    }

    default void logEvent06B(Valuable valuable) {
    }

    default void logEvent07A(Valuable valuable) {
    }

    default void logEvent07B(Valuable valuable) {
    }

    default void logEvent08(Valuable valuable) {
    }

    default void logEvent09(Valuable valuable) {
    }

    default void logEvent10(Valuable valuable) {
    }

    default void logEvent11(Valuable valuable) {
    }

    default void logEvent14(Valuable valuable) {
    }

    default void logEvent15(Valuable valuable) {
    }

    default void logEvent16(Valuable valuable) {
    }

    default void logEvent17(Valuable valuable) {
    }

    default void logEvent18(Valuable valuable) {
    }

    default void logEvent19(Valuable valuable) {
    }

    default void logPhotoFindStores(Valuable valuable) {
    }

    default void logPhotoTapTakePicture(Valuable valuable) {
    }

    default void logPhotoShowTakePicture(Valuable valuable) {
    }

    default void logPhotoTakeAgain(Valuable valuable) {
    }

    default void logPhotoUploadCompleted(Valuable valuable) {
    }

    default void logEnterManual(Valuable valuable) {
    }

    default void logExitManual(Valuable valuable) {
    }

    default void logPhotoInterruptedByUser(Valuable valuable) {
    }
}
