package unnamed;

/**
 * Holds a float array of values together with an int array of indices.
 */
public class ValueIndexPair {

    /**
     * Both arrays are kept by reference, not copied, so caller changes show through.
     */
    public final float[] values;
    public final int[] indices;

    public ValueIndexPair(float[] values, int[] indices) {
        this.values = values;
        this.indices = indices;
    }

}
