package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of phenotype flags, which answers their defaults. */
public final class FlagSource {
    public static final Provider2<FlagValues> supplier = ProviderUtils.memoize(new Wrapper<FlagValues>(() -> false));
}
