/*
 * Turns a GeofenceState into a stream result. A null geofence collection yields EmptyResult.
 * Otherwise each geofence is converted by GeofenceConverter, the results are collected into a
 * list, and that list goes to a GeofenceListHandler that gets this mapper and its handler.
 */
package unnamed;

public final class GeofenceStateMapper<T, R>
        implements StreamFunction {
    public final GeofenceHandler handler;

    @Override
    public Object apply(Object object) {
        GeofenceState geofenceState = (GeofenceState) object;
        NullChecks.checkParameter(geofenceState, "geofenceState");
        if (geofenceState.getGeofences() == null) {
            return EmptyResult.INSTANCE;
        }
        // An empty but non-null collection still reaches flatMap with an empty list.
        return EventStream.fromIterable(geofenceState.getGeofences()).map(GeofenceConverter.INSTANCE).toList().flatMap(new GeofenceListHandler<>(this));
    }

    public GeofenceStateMapper(GeofenceHandler geofenceHandler) {
        this.handler = geofenceHandler;
    }
}
