package unnamed;

/**
 * Where a geofenced valuable stands in its wizard: before the tutorial, visiting the venue (or
 * buying there), scanning at the venue, done.
 */
public enum GeofenceStatus {
    NEW,
    TUTORIAL,
    READY_FOR_VISIT,
    READY_FOR_PURCHASE,
    READY_TO_SCAN,
    COMPLETED
}
