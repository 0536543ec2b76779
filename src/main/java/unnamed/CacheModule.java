package unnamed;

/**
 * The component's module of cached data (the contest repository); its factories carry the bodies
 * of its provides methods.
 */
public final class CacheModule {
    /** How long a fetched contest page is shown before the repository fetches it again. */
    public static final long CONTEST_CACHE_DURATION = 5 * 60 * 1000L;
}
