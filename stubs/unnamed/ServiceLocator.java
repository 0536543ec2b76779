package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of phenotype flags, which answers their defaults. */
public final class ServiceLocator {
    public static final Provider2<ConfigProvider> INSTANCE = ProviderUtils.memoize(new Wrapper<ConfigProvider>(() -> false));
}
