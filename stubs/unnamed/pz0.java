package unnamed;

/** Stand-in for an inlined Google services internal: a named config value with its default. */
public class pz0<T> {
    public final String key;
    public final T defaultValue;

    public pz0(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
