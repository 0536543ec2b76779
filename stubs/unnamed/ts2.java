package unnamed;

/**
 * Stand-in for an obfuscated library-internal operation record (origin unclear): the domain and
 * key it acts on, its value, its kind and its uuid.
 */
public class ts2 {
    public final String domain;
    public final String key;
    public final dr2 value;
    public final br2 kind;
    public final String uuid;

    public ts2(String domain, String key, dr2 value, br2 kind, String uuid) {
        this.domain = domain;
        this.key = key;
        this.value = value;
        this.kind = kind;
        this.uuid = uuid;
    }
}
