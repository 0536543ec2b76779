/*
 * Protobuf lite message holding an optional int value and a repeated list of longs, with a builder
 * and a lazily created parser. The static helpers change a given message directly: setValue
 * records presence in a bit field, and addAllValues grows the list. The getters read both back.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PackedLongs extends GeneratedMessageLite<PackedLongs, PackedLongs.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PackedLongs> PARSER;
    private static final PackedLongs DEFAULT_INSTANCE;
    /**
     * Bit 1 records whether value has been set, so hasValue can tell an explicit 0 from an unset
     * field.
     */
    private int bitField0;
    private int value;
    private LongList values = emptyLongList();

    static {
        PackedLongs instance = new PackedLongs();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PackedLongs.class, instance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PackedLongs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(PackedLongs message, int value) {
        message.bitField0 |= 1;
        message.value = value;
    }

    public static void addAllValues(PackedLongs message, Iterable iterable) {
        LongList list = message.values;
        // The initial list is protobuf's shared empty list, which is not modifiable, so it is
        // replaced by a mutable copy before the first append. Later calls reuse that copy.
        if (!list.isModifiable()) {
            message.values = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, message.values);
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    /**
     * Protobuf runtime dispatch: PackedLongsSwitch maps the requested method to a case. The cases
     * return, in order, a new message, a new builder, message info, the default instance, the
     * parser, an initialized flag of 1, or null. Any other method is rejected.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (PackedLongsSwitch.methodOrdinals[method.ordinal()]) {
            case 1:
                return new PackedLongs();
            case 2:
                return new Builder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PackedLongs> parser = PARSER;
                // Double-checked locking on the volatile field means at most one parser is
                // created, even when several threads race.
                if (parser == null) {
                    synchronized (PackedLongs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final long getValues(int index) {
        return this.values.getLong(index);
    }

    public final boolean hasValue() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    public final int getValue() {
        return this.value;
    }

    public final List<Long> getValuesList() {
        return this.values;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PackedLongs, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PackedLongs.getDefaultInstance());
        }

        /**
         * The marker argument is ignored. It only gives dynamicMethod a distinct constructor to
         * call with null.
         */
        public Builder(PackedLongsSwitch marker) {
            super(PackedLongs.getDefaultInstance());
        }
    }
}
