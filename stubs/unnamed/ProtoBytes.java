package unnamed;

/** Stand-in for an inlined Crashlytics internal (not served): the crash report's byte string under the name its encoder uses, holding the app's ByteString. */
public final class ProtoBytes {
    public final ByteString value;

    public ProtoBytes(ByteString value) {
        this.value = value;
    }

    public static ProtoBytes fromString(String text) {
        return new ProtoBytes(ByteString.fromString(text));
    }
}
