package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of phenotype flags, which answers their defaults. */
public final class ProfileFlags {
    public static final Provider2<ProfileFlagValues> supplier = ProviderUtils.memoize(new Wrapper<ProfileFlagValues>(() -> false));
}
