package unnamed;

/** Stand-in for an inlined Google services internal: argument checks. */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
