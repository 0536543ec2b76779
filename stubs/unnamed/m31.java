package unnamed;

/** Stand-in for an inlined Google services internal: a result of a flag, a message and a code. */
public final class m31 {
    public final boolean success;
    public final String message;
    public final int code;

    public m31(boolean success, String message, int code) {
        this.success = success;
        this.message = message;
        this.code = code;
    }
}
