package unnamed;

/** Stand-in for an inlined Google measurement internal: receives a value from the dynamite service. */
public interface MeasurementCallback {
}
