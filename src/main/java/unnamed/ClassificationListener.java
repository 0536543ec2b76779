package unnamed;

/**
 * Told what the scan's classifier made of a camera frame.
 */
public interface ClassificationListener {
    void onError(Exception exc);

    void onObjectFound(String label, ObjectType objectType);

    void onNothingDetected();
}
