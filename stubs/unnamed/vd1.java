package unnamed;

/** Stand-in for an inlined Guava internal (shaded in play-services): Optional, either present with a value or absent. */
public abstract class vd1<T> {
    /** Whether a value is present. */
    public abstract boolean b();

    /** The value; only for a present one. */
    public abstract T c();
}
