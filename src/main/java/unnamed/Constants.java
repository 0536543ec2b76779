package unnamed;

/**
 * Keys of the server's JSON.
 */
public final class Constants {
    private Constants() {
    }

    public static final class JsonKeys {
        public static final String VALUABLE = "valuable";

        private JsonKeys() {
        }
    }
}
