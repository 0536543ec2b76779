package unnamed;

/**
 * Told about objects that the detector found in a camera frame.
 */
public interface ObjectFoundCallback {
}
