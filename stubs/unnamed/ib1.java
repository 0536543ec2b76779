package unnamed;

/**
 * Stand-in for a play-services-measurement protobuf-lite message (not served): a tag of a
 * measurement message; it carries no fields of its own here.
 */
public final class ib1 extends GeneratedMessageLite<ib1, ib1.Builder> implements MessageLiteOrBuilder {
    private static final ib1 DEFAULT_INSTANCE = new ib1();
    private static volatile MessageParser<ib1> PARSER;

    static {
        GeneratedMessageLite.r(ib1.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodIndexMap.VALUES[method - 1]) {
            case 1:
                return new ib1();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ib1> parser = PARSER;
                if (parser == null) {
                    synchronized (ib1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.b<ib1, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
