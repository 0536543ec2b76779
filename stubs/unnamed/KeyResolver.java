package unnamed;

/** Stand-in for a library-internal key resolver (origin unclear): resolves a variant against a key. */
public interface KeyResolver {
    String defaultKey = "default";

    String resolve(String key, String variant);
}
