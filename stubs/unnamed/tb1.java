package unnamed;

/**
 * Stand-in for a play-services-measurement protobuf-lite message (not served): an entry of a
 * measurement message; it carries no fields of its own here.
 */
public final class tb1 extends GeneratedMessageLite<tb1, tb1.Builder> implements MessageLiteOrBuilder {
    private static final tb1 DEFAULT_INSTANCE = new tb1();
    private static volatile MessageParser<tb1> PARSER;

    static {
        GeneratedMessageLite.r(tb1.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodIndexMap.VALUES[method - 1]) {
            case 1:
                return new tb1();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<tb1> parser = PARSER;
                if (parser == null) {
                    synchronized (tb1.class) {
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

    public static final class Builder extends GeneratedMessageLite.b<tb1, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
