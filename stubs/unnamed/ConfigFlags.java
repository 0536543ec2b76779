package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of phenotype flags, which answers their defaults. */
public final class ConfigFlags {
    public static final Provider2<ConfigFlagValues> supplier = ProviderUtils.memoize(new Wrapper<ConfigFlagValues>(() -> false));
}
