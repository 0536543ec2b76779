package unnamed;

/** Stand-in for an inlined Google services internal: a parcelable of three floats, an int and an int array. */
public final class ParcelData {
    public final float first;
    public final float second;
    public final float third;
    public final int number;
    public final int[] values;

    public ParcelData(float first, float second, float third, int number, int[] values) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.values = values;
    }
}
