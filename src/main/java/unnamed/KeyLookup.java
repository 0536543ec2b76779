package unnamed;

public final class KeyLookup {

    // Resolves the given variant against the resolver's default key.
    public static String lookup(KeyResolver keys, String variant) {
        return keys.resolve(KeyResolver.defaultKey, variant);
    }
}
