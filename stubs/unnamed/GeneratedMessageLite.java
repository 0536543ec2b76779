package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for play-services-measurement's shaded protobuf-lite message base (not served): the
 * served com.google.protobuf.GeneratedMessageLite under the shaded member names its messages call.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.b<M, B>>
        extends com.google.protobuf.GeneratedMessageLite<M, B> {

    /** The shaded dynamic method, by the method's ordinal + 1. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    /** Registers the default instance of a message class. */
    public static <T extends GeneratedMessageLite<T, ?>> void r(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** A modifiable copy of a list field, with room to grow. */
    public static <E> ProtoList<E> n(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A new builder of this message type. */
    public final Object s() {
        return createBuilder();
    }

    /** The parser that reads a message into a copy of the default instance. */
    public static class a<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> implements MessageParser<T> {
        public a(T defaultInstance) {
            super(defaultInstance);
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                return super.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * The builder: h is the message being built, i is set once it was built, so the next change
     * first copies it (k()).
     */
    public abstract static class b<M extends GeneratedMessageLite<M, B>, B extends b<M, B>> extends Builder<M, B> {
        public M h;
        public boolean i;

        protected b(M defaultInstance) {
            super(defaultInstance);
            this.h = instance;
        }

        public final void k() {
            copyOnWrite();
            this.h = instance;
        }

        @Override
        public M buildPartial() {
            M message = super.buildPartial();
            this.i = true;
            return message;
        }

        public final M m() {
            return build();
        }
    }
}
