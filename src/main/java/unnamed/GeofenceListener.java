package unnamed;

/**
 * Hears each step of a valuable's geofence and photo flow (entering a venue, scanning, taking
 * and uploading a photo), one method per analytics event.
 */
public interface GeofenceListener {
    void logAllowCameraTap(Valuable valuable);

    void logEvent00A(Valuable valuable);

    void logEvent00B(Valuable valuable);

    void logEvent00C(Valuable valuable);

    void logEvent00D(Valuable valuable);

    void logEvent01(Valuable valuable);

    void logEvent02(Valuable valuable);

    void logEvent03B(Valuable valuable);

    void logEvent04(Valuable valuable);

    void logEvent05A(Valuable valuable);

    void logEvent05B(Valuable valuable);

    void logEvent06A(Valuable valuable);

    void logEvent06B(Valuable valuable);

    void logEvent07A(Valuable valuable);

    void logEvent07B(Valuable valuable);

    void logEvent08(Valuable valuable);

    void logEvent09(Valuable valuable);

    void logEvent10(Valuable valuable);

    void logEvent11(Valuable valuable);

    void logEvent14(Valuable valuable);

    void logEvent15(Valuable valuable);

    void logEvent16(Valuable valuable);

    void logEvent17(Valuable valuable);

    void logEvent18(Valuable valuable);

    void logEvent19(Valuable valuable);

    void logPhotoFindStores(Valuable valuable);

    void logPhotoTapTakePicture(Valuable valuable);

    void logPhotoShowTakePicture(Valuable valuable);

    void logPhotoTakeAgain(Valuable valuable);

    void logPhotoUploadCompleted(Valuable valuable);

    void logEnterManual(Valuable valuable);

    void logExitManual(Valuable valuable);

    void logPhotoInterruptedByUser(Valuable valuable);
}
