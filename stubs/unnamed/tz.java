package unnamed;

/**
 * Stand-in for androidx media's inlined service proxy (MediaBrowserServiceCompat's API 21
 * adaptor callback, package-private in the served library): what a framework browser service
 * hands its calls to.
 */
public interface tz {
}
