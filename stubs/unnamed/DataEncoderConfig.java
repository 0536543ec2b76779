package unnamed;

/** Stand-in for an inlined Firebase encoders internal: the encoder settings. */
public final class DataEncoderConfig {
    public static final Settings DEFAULTS = new Settings();

    public static final class Settings {
    }
}
