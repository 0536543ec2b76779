package unnamed;

/**
 * One object the classifier found in a frame: its label, the model's confidence and what it means.
 */
public final class Detection {
    public final String label;
    public final float confidence;
    public final ObjectType type;

    public Detection(String label, float confidence, ObjectType type) {
        this.label = label;
        this.confidence = confidence;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Detection{label=" + label + ", confidence=" + confidence + ", type=" + type + '}';
    }
}
