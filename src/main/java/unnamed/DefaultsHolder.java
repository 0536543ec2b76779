package unnamed;

public final class DefaultsHolder {
    /**
     * Aliases u06.n and is fixed when this class initializes.
     */
    public static final w06 DEFAULT = u06.n;
}
