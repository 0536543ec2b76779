package unnamed;

/** Stand-in for an inlined Crashlytics internal: a call that uploads a report. */
public interface as2 {
    boolean a(tr2 request, boolean dataCollectionToken);
}
