/*
 * Protobuf-lite message with an int trigger code, a long value and a repeated int list of activity
 * codes, plus the nested TriggerType enum. A static initializer builds one default instance and
 * registers it with the protobuf runtime. dynamicMethod then hands out new instances, builders,
 * the schema, that default instance and a parser built lazily from it. The schema passes the
 * TriggerType and ActivityType value maps so the runtime can check enum numbers, and
 * type_converter turns stored ints into ActivityType values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActivityFenceTrigger extends GeneratedMessageLite<ActivityFenceTrigger, ActivityFenceTrigger.Builder> implements MessageLiteOrBuilder {
    private static final ActivityFenceTrigger DEFAULT_INSTANCE;
    private static volatile Parser<ActivityFenceTrigger> parser;
    private static final Internal.ListAdapter.Converter<Integer, ActivityType> type_converter;
    private int bitField;
    private int type_;
    private long value_;
    /**
     * Starts as the shared empty int list, so an unset repeated field reads as empty rather than
     * null.
     */
    private IntList types_ = emptyIntList();

    static {
        type_converter = new KindConverter();
        ActivityFenceTrigger activityFenceTrigger = new ActivityFenceTrigger();
        DEFAULT_INSTANCE = activityFenceTrigger;
        // Registration lets the protobuf runtime look up the default instance by class when it
        // parses or builds this type.
        registerDefaultInstance(ActivityFenceTrigger.class, activityFenceTrigger);
    }

    public static Parser<ActivityFenceTrigger> parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // The ordinal of the requested operation is mapped through a lookup table to the case
        // numbers below.
        switch (PackedLongsSwitch.methodOrdinals[method.ordinal()]) {
            case 1:
                return new ActivityFenceTrigger();
            case 2:
                return new Builder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TriggerType.internalValueMap, "", "", ActivityType.internalValueMap});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field, so concurrent first calls still
                // assign only one parser.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ActivityFenceTrigger.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                // This case answers with the constant 1 without checking any field values.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ActivityFenceTrigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityFenceTrigger, Builder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored; every builder starts from the shared default instance.
         */
        public Builder(KindConverter unused) {
            super(ActivityFenceTrigger.getDefaultInstance());
        }
    }

    public enum TriggerType implements Identifiable {
        UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE(0),
        DURING(1),
        STARTING(2),
        STOPPING(3);

        public final int value;

        /**
         * Passed into the schema in dynamicMethod so wire numbers 0–3 map back to constants.
         */
        public static final Internal.EnumLiteMap<TriggerType> internalValueMap = new TriggerTypeMap();

        TriggerType(int i2) {
            this.value = i2;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
