package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of phenotype flags, which answers their defaults. */
public final class SettingsFlags {
    public static final Provider2<SettingsFlagValues> supplier = ProviderUtils.memoize(new Wrapper<SettingsFlagValues>(() -> false));
}
