package unnamed;

/**
 * Value object pairing a label id with a confidence score, compared on both fields.
 */
public final class RawRecognition {
    public final int labelId;
    public final float confidence;

    public RawRecognition(int classLabelId, float probability) {
        this.labelId = classLabelId;
        this.confidence = probability;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if(o instanceof RawRecognition) {
                RawRecognition other = (RawRecognition)o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches floatToIntBits in hashCode, so equal objects hash alike.
                return this.labelId == other.labelId && Float.compare(this.confidence, other.confidence) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: labelId 2 and confidence 1.0f give 62 + 1065353216 = 1065353278.
        int result = this.labelId * 31 + Float.floatToIntBits(this.confidence);
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.newStringBuilder("TFLiteRawRecognition(id=")
                .append(this.labelId)
                .append(", confidence=")
                .append(this.confidence)
                .append(")")
                .toString();
    }
}
