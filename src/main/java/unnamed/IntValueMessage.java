/*
 * Protocol-buffer lite message with one optional int32 field (number 1) plus extensions, built on
 * the protobuf runtime bundled with Kotlin reflection. Parsing goes from PARSER to the stream
 * constructor, which fills value and collects unrecognised fields; the builder's mergeFromStream
 * wraps that and folds the result in with mergeFrom. Serialized size and initialization state are
 * memoized on the message, with -1 meaning not yet computed, and bit 1 of bitField0 records
 * whether value was set.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class IntValueMessage extends GeneratedMessageLite.ExtendableMessage<IntValueMessage> implements MessageLiteOrBuilder {
    /**
     * Parses without checking isInitialized(); the builder's build() is where that check happens.
     */
    public static Parser<IntValueMessage> PARSER = new AbstractParser<IntValueMessage>() {
        @Override
        public IntValueMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new IntValueMessage(codedInputStream, extensionRegistryLite, null);
        }
    };
    /**
     * Shared empty message with value 0 and no fields set; mergeFrom skips it by identity.
     */
    public static final IntValueMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 (value 1) is set only when value was present in the input or builder; writeTo and
     * getSerializedSize leave the field out otherwise.
     */
    public int bitField0;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public ByteString unknownFields;
    public int value;

    public IntValueMessage(GeneratedMessageLite.ExtendableBuilder<IntValueMessage, ?> extendableBuilder, Object unused) {
        super(extendableBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Builder-made messages start with the builder's unknown fields and with size and init
        // state uncached.
        this.unknownFields = extendableBuilder.getUnknownFields();
    }

    @Override
    public final boolean isInitialized() {
        // Cache states are -1 unknown, 0 false and 1 true. extensionsAreInitialized() runs at most once per message, and
        // the result is then fixed.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public IntValueMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public IntValueMessageBuilder toBuilder() {
        // The new builder starts with this message's value, has-bit, extensions and unknown
        // fields.
        IntValueMessageBuilder intValueMessageBuilder = new IntValueMessageBuilder();
        intValueMessageBuilder.mergeFrom(this);
        return intValueMessageBuilder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // getSerializedSize() runs before writing so the size is already cached when the stream asks for it.
        getSerializedSize();
        ExtensionWriter writer = newExtensionWriter();
        // Field 1 is written first, then extensions numbered below 200, then the stored unknown
        // fields as raw bytes, so unknown fields always come last whatever their numbers.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.value);
        }
        writer.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int i;
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Value 5 costs 1 tag byte plus 1 varint byte, 2 bytes in all; a negative value is
        // sign-extended to a 10-byte varint, 11 bytes in all.
        if ((this.bitField0 & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.value);
        } else {
            i = 0;
        }
        int size = extensionsSerializedSize() + i;
        // The total is cached on first call and returned as is afterwards.
        return this.memoizedSerializedSize = size + this.unknownFields.size();
    }

    @Override
    public IntValueMessageBuilder newBuilderForType() {
        return new IntValueMessageBuilder();
    }

    public static final class IntValueMessageBuilder extends GeneratedMessageLite.ExtendableBuilder<IntValueMessage, IntValueMessageBuilder> implements MessageLiteOrBuilder {
        public int bitField0;
        public int value;

        /**
         * Reads through the parser and merges the result; mergeFromStream also merges a partial
         * result before rethrowing a parse error.
         */
        @Override
        public IntValueMessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public IntValueMessage build() {
            IntValueMessage buildPartial = buildPartial();
            // build() rejects a message that fails isInitialized(). buildPartial() skips that check.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        @Override
        public IntValueMessageBuilder clone() {
            // Copies by building a partial message from this builder and merging it into a fresh
            // builder.
            IntValueMessageBuilder intValueMessageBuilder = new IntValueMessageBuilder();
            intValueMessageBuilder.mergeFrom(buildPartial());
            return intValueMessageBuilder;
        }

        @Override
        public IntValueMessage getDefaultInstanceForType() {
            return IntValueMessage.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            // The message has no required fields, so only extensions decide initialization.
            return extensionsAreInitialized();
        }

        public IntValueMessage buildPartial() {
            IntValueMessage intValueMessage = new IntValueMessage(this, null);
            int i = this.bitField0;
            int i2 = 1;
            // Only bit 1 is carried over: a builder bitField0 of 3 gives the message 1. value is
            // copied even when unset, where it is whatever the builder holds (0 on a fresh
            // builder).
            if ((i & 1) != 1) {
                i2 = 0;
            }
            intValueMessage.value = this.value;
            intValueMessage.bitField0 = i2;
            return intValueMessage;
        }

        @Override
        public IntValueMessageBuilder mergeFrom(IntValueMessage intValueMessage) {
            // Identity comparison: only the shared DEFAULT_INSTANCE is skipped, and any other
            // message is merged field by field.
            if (intValueMessage == IntValueMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // A set value in the incoming message overwrites this builder's value, an unset one
            // leaves it alone, and incoming unknown fields are appended after the builder's own.
            if ((intValueMessage.bitField0 & 1) == 1) {
                int i = intValueMessage.value;
                this.bitField0 |= 1;
                this.value = i;
            }
            mergeExtensionFields(intValueMessage);
            setUnknownFields(getUnknownFields().concat(intValueMessage.unknownFields));
            return this;
        }

        public IntValueMessageBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            IntValueMessage partial = null;
            IntValueMessage parsed;
            try {
                try {
                    parsed = IntValueMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor stores itself in the exception before throwing, so this is the
                    // partly read message.
                    partial = (IntValueMessage) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable thrown) {
                // merge whatever was parsed before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw thrown;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }
    }

    static {
        // The no-argument constructor gives the default unset caches and EMPTY unknown fields;
        // value is then set to 0.
        IntValueMessage intValueMessage = new IntValueMessage();
        DEFAULT_INSTANCE = intValueMessage;
        intValueMessage.value = 0;
    }

    public IntValueMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public IntValueMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, Object unused) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Starts unset; each tag-8 entry overwrites it, so with repeated field-1 entries the last
        // one wins.
        this.value = 0;
        ByteString.Output newBuilder = ByteString.newOutput();
        // Tags that are not recognized are written through this stream into newBuilder.
        // unknownFields is taken from it both on normal exit and on failure, and an IOException
        // from flush() is ignored.
        CodedOutputStream newInstance = CodedOutputStream.newInstance(newBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. Tag 0 means
                        // the input is exhausted.
                        if (readTag == 8) {
                            this.bitField0 |= 1;
                            this.value = codedInputStream.readInt32();
                            continue;
                        }
                        // Any other tag goes to parseUnknownField(); a false result ends the loop just like tag 0.
                        if (parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are rethrown as InvalidProtocolBufferException with the
                    // same message and this partial message attached, so mergeFromStream can still
                    // merge it.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable thrown) {
                try {
                    newInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = newBuilder.toByteString();
                }
                // Extensions are frozen on the failure path too, before the exception leaves the
                // constructor.
                makeExtensionsImmutable();
                throw thrown;
            }
        }
        try {
            newInstance.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = newBuilder.toByteString();
        }
        makeExtensionsImmutable();
    }
}
