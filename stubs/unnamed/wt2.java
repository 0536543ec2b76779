package unnamed;

/** Stand-in for an inlined Google services internal: a parcelable holding one string. */
public final class wt2 {
    public final String value;

    public wt2(String value) {
        this.value = value;
    }
}
