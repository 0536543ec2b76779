package unnamed;

/** Stand-in for an inlined Google services internal: a parcelable holding one int. */
public final class IntParcelable {
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }
}
