/*
 * Parses and writes a protocol-buffer lite message with four int32 fields (1 start, 2 end, 5
 * count, 6 limit), two ProtoBuf.Type sub-messages (3 startPoint, 4 endPoint) and extensions. The
 * stream constructor, reached through PARSER, reads tags into the fields and keeps unrecognised
 * ones as raw bytes in unknownFields, which writeTo emits after the known fields. Presence is kept
 * in bitField0, whose bits don't follow field order: 1, 2, 4, 16, 8 and 32 for fields 1 to 6. Only
 * field 2 is required. Builder accumulates fields by merging messages or streams, and buildPartial
 * copies them into a new message.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public
final class ProtoMessage2
extends GeneratedMessageLite.ExtendableMessage<ProtoMessage2>
implements MessageLiteOrBuilder {
    /**
     * A field counts as present only when its bit is set; an absent field still holds a value, but
     * writeTo and getSerializedSize skip it.
     */
    public int bitField0;
    public int start;
    public int end;
    public ProtoBuf.Type startPoint;
    public ProtoBuf.Type endPoint;
    public int count;
    public int limit;
    /**
     * Raw bytes of tags the parser didn't recognise, appended unchanged after the known fields and
     * extensions by writeTo.
     */
    public ByteString unknownFields;
    /**
     * parsePartialFrom returns a message even when required field 2 is missing; that check is left
     * to isInitialized and Builder.build.
     */
    public static Parser<ProtoMessage2> PARSER = new AbstractParser<ProtoMessage2>(){

        @Override
        public ProtoMessage2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            return new ProtoMessage2(codedInputStream, extensionRegistryLite, null);
        }
    };
    /**
     * Its field values are filled by the static block further down, which runs after this
     * initialiser because static initialisers execute in textual order.
     */
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized fills it on the
     * first call.
     */
    public byte memoizedIsInitialized = (byte)-1;
    /**
     * -1 until getSerializedSize first computes the byte count and caches it here.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Defaults are set before reading so fields missing from the stream keep 0 or the default
     * Type; tags are then read until tag 0 at the end of input or an end-group reported by
     * parseUnknownField.
     */
    public ProtoMessage2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, Object accessMarker) {
        try {
            this.start = 0;
            this.end = 0;
            this.startPoint = ProtoBuf.Type.getDefaultInstance();
            this.count = 0;
            this.endPoint = ProtoBuf.Type.getDefaultInstance();
            this.limit = 0;
            boolean bl = false;
            ByteString.Output output = ByteString.newOutput();
            // Unknown fields are copied through this stream into output, whose bytes become
            // unknownFields once parsing stops, whether normally or by an exception.
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output, 1);
            block31 : while (!bl) {
                try {
                    try {
                        // Keeps the catch clauses below valid for the compiler.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is the field number shifted left by 3 ORed with the wire type: 8 =
                        // (1 << 3) | 0 is field 1 as a varint, and 26 = (3 << 3) | 2 is field 3 as
                        // a length-delimited message.
                        int n = codedInputStream.readTag();
                        switch (n) {
                            default: {
                                // If parseUnknownField returns false, control falls into case 0
                                // and parsing stops; otherwise the field's bytes are saved and the
                                // loop goes on.
                                if (this.parseUnknownField(codedInputStream, codedOutputStream, extensionRegistryLite, n)) continue block31;
                            }
                            case 0: {
                                bl = true;
                                continue block31;
                            }
                            case 8: {
                                this.bitField0 |= 1;
                                this.start = codedInputStream.readInt32();
                                continue block31;
                            }
                            case 16: {
                                this.bitField0 |= 2;
                                this.end = codedInputStream.readInt32();
                                continue block31;
                            }
                            case 26: {
                                ProtoBuf.Type.Builder builder = null;
                                // A second occurrence of field 3 is merged into the earlier value
                                // instead of replacing it, as protobuf requires for embedded
                                // messages.
                                if ((this.bitField0 & 4) == 4) {
                                    builder = ProtoBuf.Type.newBuilder(this.startPoint);
                                }
                                this.startPoint = codedInputStream.readMessage(ProtoBuf.Type.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.startPoint);
                                    this.startPoint = builder.buildPartial();
                                }
                                this.bitField0 |= 4;
                                continue block31;
                            }
                            case 34: {
                                ProtoBuf.Type.Builder builder = null;
                                // Same merge rule for field 4, whose presence bit is 16, not 8.
                                if ((this.bitField0 & 16) == 16) {
                                    builder = ProtoBuf.Type.newBuilder(this.endPoint);
                                }
                                this.endPoint = codedInputStream.readMessage(ProtoBuf.Type.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.endPoint);
                                    this.endPoint = builder.buildPartial();
                                }
                                this.bitField0 |= 16;
                                continue block31;
                            }
                            case 40: {
                                this.bitField0 |= 8;
                                this.count = codedInputStream.readInt32();
                                continue block31;
                            }
                            // Tag 48 (field 6) leaves the switch and reaches the limit read below;
                            // the loop then moves on to the next tag.
                            case 48: 
                        }
                        this.bitField0 |= 32;
                        this.limit = codedInputStream.readInt32();
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaching the partly filled message lets Builder.mergeFrom keep the
                        // fields read before the error.
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw invalidProtocolBufferException;
                    }
                    catch (IOException iOException) {
                        // I/O failures are rewrapped, keeping their message, so callers see only
                        // InvalidProtocolBufferException.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable throwable) {
                    // On failure the buffered unknown fields are still flushed and stored, and
                    // extensions frozen, before rethrowing, so the unfinished message attached
                    // above holds everything read so far.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutputStream.flush();
                    }
                    catch (IOException iOException) {
                    }
                    finally {
                        this.unknownFields = output.toByteString();
                    }
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutputStream.flush();
            }
            catch (IOException iOException) {
            }
            finally {
                this.unknownFields = output.toByteString();
            }
            this.makeExtensionsImmutable();
        }
        catch (Throwable thrown) {
            // The original exception, checked or not, reaches the caller unwrapped; the throw
            // keyword is there only because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Takes the builder's extensions through super and its unknown fields; Builder.buildPartial
     * sets the field values and presence bits afterwards.
     */
    public ProtoMessage2(GeneratedMessageLite.ExtendableBuilder<ProtoMessage2, ?> extendableBuilder, Object accessMarker) {
        super(extendableBuilder);
        this.unknownFields = extendableBuilder.getUnknownFields();
    }

    /**
     * In the shown code this is called only for DEFAULT_INSTANCE; startPoint and endPoint stay
     * null until the static block sets them.
     */
    public ProtoMessage2() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        int n = this.memoizedIsInitialized;
        if (n == 1) {
            return true;
        }
        if (n == 0) {
            return false;
        }
        // Field 2 is required: a message parsed from bytes 08 01, which sets only start = 1, fails
        // here and caches 0.
        n = (this.bitField0 & 2) == 2 ? 1 : 0;
        if (n == 0) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        // Sub-messages are checked only when present, so an absent startPoint or endPoint never
        // fails the check.
        if (this.hasStartPoint() && !this.startPoint.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (this.hasEndPoint() && !this.endPoint.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public ProtoMessage2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first caches it, together with the sub-message sizes that
        // writeMessage needs for its length prefixes.
        int n = this.getSerializedSize();
        ExtensionWriter extensionWriter = this.newExtensionWriter();
        // Fields go out in field-number order 1 to 6, so endPoint (bit 16) is written before count
        // (bit 8).
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.start);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, this.end);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(3, this.startPoint);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeMessage(4, this.endPoint);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(6, this.limit);
        }
        // Extensions numbered below 200 are written between the known fields and the raw unknown
        // bytes.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int n;
        int n2 = this.memoizedSerializedSize;
        if (n2 != -1) {
            return n2;
        }
        // Worked size: with start = 1 and end = 300 present, field 1 takes a 1-byte tag plus a
        // 1-byte varint (2) and field 2 a 1-byte tag plus a 2-byte varint (3), giving 5 before
        // extensions and unknown bytes; a negative int32 value alone takes 10 bytes.
        n2 = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.start) : 0;
        n2 = n = n2;
        if ((this.bitField0 & 2) == 2) {
            n2 += CodedOutputStream.computeInt32Size(2, this.end);
            n = n2;
        }
        n2 = n;
        if ((this.bitField0 & 4) == 4) {
            n2 = n + CodedOutputStream.computeMessageSize(3, this.startPoint);
        }
        n = n2;
        if ((this.bitField0 & 16) == 16) {
            n = n2 + CodedOutputStream.computeMessageSize(4, this.endPoint);
        }
        n2 = n;
        if ((this.bitField0 & 8) == 8) {
            n2 = n + CodedOutputStream.computeInt32Size(5, this.count);
        }
        n = n2;
        if ((this.bitField0 & 32) == 32) {
            n = n2 + CodedOutputStream.computeInt32Size(6, this.limit);
        }
        // The total, including extensions and unknown bytes, is cached so later calls return at
        // once.
        this.memoizedSerializedSize = n = n + this.extensionsSerializedSize() + this.unknownFields.size();
        return n;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    public boolean hasStartPoint() {
        return (this.bitField0 & 4) == 4;
    }

    public boolean hasEndPoint() {
        return (this.bitField0 & 16) == 16;
    }

    static {
        DEFAULT_INSTANCE.start = 0;
        DEFAULT_INSTANCE.end = 0;
        ProtoBuf.Type defaultMessage = ProtoBuf.Type.getDefaultInstance();
        DEFAULT_INSTANCE.startPoint = defaultMessage;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.endPoint = defaultMessage;
        DEFAULT_INSTANCE.limit = 0;
    }

    public static final class Builder
    extends GeneratedMessageLite.ExtendableBuilder<ProtoMessage2, Builder>
    implements MessageLiteOrBuilder {
        public int bitField0;
        public int start;
        public int end;
        public int count;
        public int limit;
        public ProtoBuf.Type startPoint;
        /**
         * Both sub-message fields start at ProtoBuf.Type.getDefaultInstance().
         */
        public ProtoBuf.Type endPoint = startPoint = ProtoBuf.Type.getDefaultInstance();

        @Override
        public ProtoMessage2 getDefaultInstanceForType() {
            return ProtoMessage2.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            // Same checks as the message's isInitialized, recomputed on every call with nothing
            // cached.
            if ((this.bitField0 & 2) != 2) {
                return false;
            }
            if ((this.bitField0 & 4) == 4 && !this.startPoint.isInitialized()) {
                return false;
            }
            if ((this.bitField0 & 16) == 16 && !this.endPoint.isInitialized()) {
                return false;
            }
            return this.extensionsAreInitialized();
        }

        @Override
        public MessageLite build() {
            // Throws what newUninitializedMessageException returns when field 2 or a present
            // sub-message is incomplete; buildPartial itself does no such check.
            ProtoMessage2 protoMessage2 = this.buildPartial();
            if (!protoMessage2.isInitialized()) {
                throw newUninitializedMessageException(protoMessage2);
            }
            return protoMessage2;
        }

        @Override
        public Builder clone() {
            // The copy goes through buildPartial and mergeFrom, so only present fields carry over;
            // values of unset fields are not copied.
            Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        public ProtoMessage2 buildPartial() {
            // Every value is copied regardless of presence, but only bits set in the builder are
            // carried over, at the same positions 1, 2, 4, 8, 16 and 32.
            ProtoMessage2 protoMessage2 = new ProtoMessage2(this, null);
            int n = this.bitField0;
            int n2 = (n & 1) == 1 ? 1 : 0;
            protoMessage2.start = this.start;
            int n3 = n2;
            if ((n & 2) == 2) {
                n3 = n2 | 2;
            }
            protoMessage2.end = this.end;
            n2 = n3;
            if ((n & 4) == 4) {
                n2 = n3 | 4;
            }
            protoMessage2.startPoint = this.startPoint;
            n3 = n2;
            if ((n & 8) == 8) {
                n3 = n2 | 8;
            }
            protoMessage2.count = this.count;
            n2 = n3;
            if ((n & 16) == 16) {
                n2 = n3 | 0x10;
            }
            protoMessage2.endPoint = this.endPoint;
            n3 = n2;
            if ((n & 32) == 32) {
                n3 = n2 | 0x20;
            }
            protoMessage2.limit = this.limit;
            protoMessage2.bitField0 = n3;
            return protoMessage2;
        }

        @Override
        public Builder mergeFrom(ProtoMessage2 protoMessage2) {
            // The default instance has no fields present, so merging it would change nothing.
            if (protoMessage2 == ProtoMessage2.DEFAULT_INSTANCE) {
                return this;
            }
            boolean bl = (protoMessage2.bitField0 & 1) == 1;
            if (bl) {
                this.bitField0 |= 1;
                this.start = protoMessage2.start;
            }
            bl = (protoMessage2.bitField0 & 2) == 2;
            if (bl) {
                this.bitField0 |= 2;
                this.end = protoMessage2.end;
            }
            if (protoMessage2.hasStartPoint()) {
                ProtoBuf.Type message = protoMessage2.startPoint;
                // The incoming startPoint replaces the builder's when the builder has none or
                // holds the default Type; otherwise the two are merged through a Type builder.
                this.startPoint = (this.bitField0 & 4) != 4 || this.startPoint == ProtoBuf.Type.getDefaultInstance() ? message : ProtoBuf.Type.newBuilder(this.startPoint).mergeFrom(message).buildPartial();
                this.bitField0 |= 4;
            }
            bl = (protoMessage2.bitField0 & 8) == 8;
            if (bl) {
                this.bitField0 |= 8;
                this.count = protoMessage2.count;
            }
            if (protoMessage2.hasEndPoint()) {
                ProtoBuf.Type message = protoMessage2.endPoint;
                this.endPoint = (this.bitField0 & 16) != 16 || this.endPoint == ProtoBuf.Type.getDefaultInstance() ? message : ProtoBuf.Type.newBuilder(this.endPoint).mergeFrom(message).buildPartial();
                this.bitField0 |= 0x10;
            }
            bl = (protoMessage2.bitField0 & 0x20) == 32;
            if (bl) {
                this.bitField0 |= 0x20;
                this.limit = protoMessage2.limit;
            }
            this.mergeExtensionFields(protoMessage2);
            // Unknown bytes are appended, so each merge adds the other message's unknown fields
            // after those already held.
            this.setUnknownFields(this.getUnknownFields().concat(protoMessage2.unknownFields));
            return this;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // On a parse error the partial message attached to the exception is merged before
            // rethrowing, so the builder keeps the fields read up to the failure.
            ProtoMessage2 unfinished = null;
            ProtoMessage2 parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = ProtoMessage2.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    unfinished = (ProtoMessage2) invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException;
                }
            }
            catch (Throwable throwable) {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw throwable;
            }
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
            return this;
        }
    }

}
