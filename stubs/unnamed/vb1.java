package unnamed;

/** Stand-in for the compiler's switch map of a shaded message's dynamic method: the case of each method, by ordinal (the same map as PackedLongsSwitch). */
public final class vb1 {
    public static final int[] a = PackedLongsSwitch.methodOrdinals;
}
