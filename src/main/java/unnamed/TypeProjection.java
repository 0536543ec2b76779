/*
 * Protobuf-lite message on the kotlin-reflect internal runtime with six fields plus extensions.
 * Fields 1 (id) and 2 (flags) are int32, 3 (star) is a bool, 4 (variance) is an enum, 5 is a
 * repeated ProtoBuf.Type and 6 is a repeated int32 written packed. Instances come from the parsing
 * constructor through PARSER or from Builder.buildPartial, and Builder.mergeFrom copies a message
 * back into a builder. bitField0 records which of fields 1 to 4 are present and steers
 * isInitialized, writeTo and getSerializedSize. writeTo calls getSerializedSize first because that
 * call stores the packed byte length of field 6.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class TypeProjection extends GeneratedMessageLite.ExtendableMessage<TypeProjection> implements MessageLiteOrBuilder
{
    /**
     * Shared empty message with all defaults and no presence bits; getDefaultInstanceForType
     * returns it, and Builder.mergeFrom skips it.
     */
    public static final TypeProjection DEFAULT_INSTANCE;
    /**
     * Set once in the static block, it builds every message through the parsing constructor.
     */
    public static Parser<TypeProjection> PARSER;
    /**
     * Byte length of field 6's packed values, without tag and length prefix; it is -1 until
     * getSerializedSize fills it, and writeTo writes it as the length prefix.
     */
    public int argumentsMemoizedSerializedSize;
    public List<Integer> argumentIndexes;
    public List<ProtoBuf.Type> arguments;
    /**
     * Presence bits for the scalar fields are 0x1 id, 0x2 flags, 0x4 star and 0x8 variance; a
     * field whose bit is clear is neither written nor counted in the size.
     */
    public int bitField0;
    public int flags;
    public int id;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached total encoded size, -1 until getSerializedSize first runs; later calls return it
     * without recomputing.
     */
    public int memoizedSerializedSize;
    public boolean star;
    public Variance variance;
    /**
     * Raw bytes of fields the parser did not recognise, written back unchanged at the end of
     * writeTo.
     */
    public final ByteString unknownFields;
    
    /**
     * Every field gets its default: 0, false, INV and immutable empty lists. INV (number 2) is the
     * variance default rather than IN (number 0).
     */
    public final void initFields() {
        this.id = 0;
        this.flags = 0;
        this.star = false;
        this.variance = Variance.INV;
        this.arguments = Collections.emptyList();
        this.argumentIndexes = Collections.emptyList();
    }
    
    /**
     * The six fields are not set here, lists included, so the static block calls initFields on the
     * default instance right after.
     */
    public TypeProjection() {
        this.argumentsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }
    
    /**
     * The parsing constructor reads tags until end of input (tag 0) or until a tag that
     * parseUnknownField refuses.
     */
    public TypeProjection(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final Object token) {
        this.argumentsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults come first, so fields absent from the input keep them.
        this.initFields();
        // Unknown fields are gathered into this buffer and frozen into unknownFields in the
        // finally block.
        final ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        final CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        // Tracks which repeated fields already got a fresh ArrayList during this parse, 0x10 for
        // field 5 and 0x20 for field 6; until then the lists are immutable empty lists that cannot
        // be added to.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = codedInputStream.readTag();
                if (tag != 0) {
                    // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                    // as a varint, 16 field 2, 24 field 3, 32 field 4, 42 field 5
                    // length-delimited, 48 field 6 as a varint and 50 field 6 packed.
                    if (tag == 8) {
                        this.bitField0 |= 0x1;
                        this.id = codedInputStream.readInt32();
                        continue;
                    }
                    if (tag == 16) {
                        this.bitField0 |= 0x2;
                        this.flags = codedInputStream.readInt32();
                        continue;
                    }
                    if (tag == 24) {
                        this.bitField0 |= 0x4;
                        this.star = codedInputStream.readBool();
                        continue;
                    }
                    if (tag == 32) {
                        // The number is read first so it can be written back unchanged if it
                        // matches no Variance.
                        final int number = codedInputStream.readInt32();
                        final Variance value = Variance.valueOf(number);
                        if (value == null) {
                            // unknown enum values are kept as unknown fields
                            unknownFieldsStream.writeRawVarint32(tag);
                            unknownFieldsStream.writeRawVarint32(number);
                            continue;
                        }
                        this.bitField0 |= 0x8;
                        this.variance = value;
                        continue;
                    }
                    if (tag == 42) {
                        if ((mutableBits & 0x10) != 0x10) {
                            this.arguments = new ArrayList<ProtoBuf.Type>();
                            mutableBits |= 0x10;
                        }
                        // Each occurrence of tag 42 appends one nested Type message parsed with
                        // the same registry.
                        this.arguments.add(codedInputStream.readMessage(ProtoBuf.Type.PARSER, extensionRegistryLite));
                        continue;
                    }
                    if (tag == 48) {
                        if ((mutableBits & 0x20) != 0x20) {
                            this.argumentIndexes = new ArrayList<Integer>();
                            mutableBits |= 0x20;
                        }
                        // In the unpacked form of field 6, each tag carries one value, appended in
                        // input order.
                        this.argumentIndexes.add(Integer.valueOf(codedInputStream.readInt32()));
                        continue;
                    }
                    if (tag == 50) {
                        // packed form of field 6
                        final int limit = codedInputStream.pushLimit(codedInputStream.readInt32());
                        // A fresh list is made only when the run has bytes; with length 0 the
                        // immutable empty list is left alone, since the loop adds nothing.
                        if ((mutableBits & 0x20) != 0x20 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.argumentIndexes = new ArrayList<Integer>();
                            mutableBits |= 0x20;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.argumentIndexes.add(Integer.valueOf(codedInputStream.readInt32()));
                        }
                        codedInputStream.popLimit(limit);
                        continue;
                    }
                    // Extensions and other unrecognised tags go here, and a false result ends
                    // parsing just like tag 0.
                    if (this.parseUnknownField(codedInputStream, unknownFieldsStream, extensionRegistryLite, tag)) {
                        continue;
                    }
                }
                done = true;
            }
        }
        catch (Throwable t) {
            // The partial message is attached so Builder.parsePartialFrom can merge whatever was
            // read before the failure.
            if (t instanceof InvalidProtocolBufferException) {
                ((InvalidProtocolBufferException) t).setUnfinishedMessage(this);
                throw sneakyThrow(t);
            }
            if (t instanceof IOException) {
                // Other I/O failures become an InvalidProtocolBufferException that also carries
                // the partial message.
                throw sneakyThrow(new InvalidProtocolBufferException(t.getMessage()).setUnfinishedMessage(this));
            }
            throw sneakyThrow(t);
        }
        finally {
            // This runs on success and on failure alike: lists built during parsing are frozen,
            // and untouched lists are still the immutable empty defaults.
            if ((mutableBits & 0x10) == 0x10) {
                this.arguments = Collections.unmodifiableList(this.arguments);
            }
            if ((mutableBits & 0x20) == 0x20) {
                this.argumentIndexes = Collections.unmodifiableList(this.argumentIndexes);
            }
            try {
                // flush moves buffered unknown bytes into unknownFieldsOutput; if it fails,
                // whatever already reached the buffer is still kept.
                unknownFieldsStream.flush();
            }
            catch (IOException ex) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            // The extension set is made immutable as well, completing the parsed message.
            this.makeExtensionsImmutable();
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Builder.buildPartial calls this and sets every field and bitField0 right after; extensions
     * come through super and unknown fields from the builder.
     */
    public TypeProjection(final GeneratedMessageLite.ExtendableBuilder<TypeProjection, ?> builder, final Object token) {
        super(builder);
        this.argumentsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    @Override
    public final boolean isInitialized() {
        // The answer is computed once and cached in memoizedIsInitialized.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Fields 1 and 2 are required, so a message lacking id or flags is never initialized.
        // Fields 3, 4 and the lists are optional, but every nested Type and every extension must
        // itself be initialized.
        if ((this.bitField0 & 0x1) != 0x1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 0x2) != 0x2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.arguments.size(); ++i) {
            if (!this.arguments.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public TypeProjection getDefaultInstanceForType() {
        return TypeProjection.DEFAULT_INSTANCE;
    }
    
    @Override
    public TypeProjection.Builder newBuilderForType() {
        final TypeProjection.Builder builder = new TypeProjection.Builder();
        builder.mergeFrom(this);
        return builder;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // This must run before writing, because it fills argumentsMemoizedSerializedSize, the
        // packed length written for field 6.
        this.getSerializedSize();
        final ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.id);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.flags);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            // Tag 24 followed by one raw byte, 1 or 0, is the same encoding writeBool would
            // produce for field 3.
            codedOutputStream.writeRawVarint32(24);
            codedOutputStream.writeRawByte(this.star ? 1 : 0);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            codedOutputStream.writeEnum(4, this.variance.number);
        }
        for (int i = 0; i < this.arguments.size(); ++i) {
            codedOutputStream.writeMessage(5, this.arguments.get(i));
        }
        // Field 6 is always written packed, even when it was parsed unpacked: tag 50, the byte
        // length, then untagged varints. For values 1 and 300 that is 50, 3 and then three value
        // bytes.
        if (this.argumentIndexes.size() > 0) {
            codedOutputStream.writeRawVarint32(50);
            codedOutputStream.writeRawVarint32(this.argumentsMemoizedSerializedSize);
        }
        for (int j = 0; j < this.argumentIndexes.size(); ++j) {
            codedOutputStream.writeInt32NoTag(this.argumentIndexes.get(j).intValue());
        }
        // Extensions numbered below 1000 are written after the regular fields.
        extensionWriter.writeUntil(1000, codedOutputStream);
        // Unknown fields from parsing go last, byte for byte.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
    
    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; anything else is the cached total.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = CodedOutputStream.computeInt32Size(1, this.id) + 0;
        }
        else {
            n = 0;
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            n += CodedOutputStream.computeInt32Size(2, this.flags);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            // This counts the tag size for field 3 plus one byte for the bool value.
            n += CodedOutputStream.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            n += CodedOutputStream.computeEnumSize(4, this.variance.number);
        }
        for (int j = 0; j < this.arguments.size(); ++j) {
            n += CodedOutputStream.computeMessageSize(5, this.arguments.get(j));
        }
        // Sum of the varint sizes of field 6's values without tags; for example, 1 and 300 give 1
        // + 2 = 3.
        int dataSize = 0;
        for (int k = 0; k < this.argumentIndexes.size(); ++k) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.argumentIndexes.get(k).intValue());
        }
        int size = n + dataSize;
        // A non-empty field 6 adds one byte for tag 50 and the varint size of the length, matching
        // writeTo; for 1 and 300 that is 3 + 1 + 1 = 5 bytes.
        if (!this.argumentIndexes.isEmpty()) {
            size++;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // This is stored even for an empty list (0), and writeTo reads it only when the list has
        // values.
        this.argumentsMemoizedSerializedSize = dataSize;
        size = this.extensionsSerializedSize() + size;
        // The total includes extensions and unknown fields and is cached, so writeTo's own call
        // costs nothing after the first.
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }
    
    @Override
    public TypeProjection.Builder toBuilder() {
        return new TypeProjection.Builder().mergeFrom(this);
    }
    
    static {
        // The parser builds each message through the parsing constructor with a null token.
        PARSER = new AbstractParser<TypeProjection>() {
            @Override
            public TypeProjection parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
                return new TypeProjection(codedInputStream, extensionRegistryLite, null);
            }
        };
        (DEFAULT_INSTANCE = new TypeProjection()).initFields();
    }
    
    /**
     * Mutable builder. In builderBits, 0x1 to 0x8 mark which scalar fields were set, and 0x10 and
     * 0x20 mean the builder owns a private mutable copy of the arguments or argumentIndexes list.
     * While those bits are clear, the list may be shared with a built message or be immutable, so
     * it is copied before any add.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<TypeProjection, TypeProjection.Builder> implements MessageLiteOrBuilder
    {
        public List<Integer> builderArgumentIndexes;
        public List<ProtoBuf.Type> builderArguments;
        public int builderBits;
        public int builderFlags;
        public int builderId;
        public boolean builderStar;
        public Variance builderVariance;
        
        /**
         * The builder starts with the same defaults as initFields and with no presence bits set.
         */
        public Builder() {
            this.builderVariance = Variance.INV;
            this.builderArguments = Collections.emptyList();
            this.builderArgumentIndexes = Collections.emptyList();
        }
        
        @Override
        public TypeProjection.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.parsePartialFrom(codedInputStream, extensionRegistryLite);
            return this;
        }
        
        @Override
        public TypeProjection build() {
            final TypeProjection buildPartial = this.buildPartial();
            if (!buildPartial.isInitialized()) {
                throw newUninitializedMessageException(buildPartial);
            }
            return buildPartial;
        }
        
        @Override
        public TypeProjection.Builder clone() {
            final TypeProjection.Builder builder = new TypeProjection.Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }
        
        /**
         * Same as the stream mergeFrom, typed for MessageLite.Builder.
         */
        public MessageLite.Builder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.parsePartialFrom(codedInputStream, extensionRegistryLite);
            return this;
        }
        
        /**
         * Same as clone, typed for GeneratedMessageLite.Builder.
         */
        public GeneratedMessageLite.Builder cloneBuilder() {
            final TypeProjection.Builder builder = new TypeProjection.Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }
        
        @Override
        public TypeProjection getDefaultInstanceForType() {
            return TypeProjection.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            // 0x3 checks that both id (0x1) and flags (0x2) were set, so builderBits of 0x1 alone
            // fails. Unlike the message's check, this result is not cached.
            if ((this.builderBits & 0x3) != 0x3) {
                return false;
            }
            for (int i = 0; i < this.builderArguments.size(); ++i) {
                if (!this.builderArguments.get(i).isInitialized()) {
                    return false;
                }
            }
            return this.extensionsAreInitialized();
        }
        
        public TypeProjection buildPartial() {
            // The message takes unknown fields and extensions from this builder through its
            // constructor; the rest is copied below.
            final TypeProjection typeProjection = new TypeProjection(this, null);
            final int builderBits = this.builderBits;
            // Presence bits 0x1 to 0x8 carry over one to one, and starting at 1 and then clearing
            // it is the same as copying bit 0x1. Values are copied whether set or not, so unset
            // fields keep the builder's defaults.
            int bitField0 = 1;
            if ((builderBits & 0x1) != 0x1) {
                bitField0 = 0;
            }
            typeProjection.id = this.builderId;
            if ((builderBits & 0x2) == 0x2) {
                bitField0 |= 0x2;
            }
            typeProjection.flags = this.builderFlags;
            if ((builderBits & 0x4) == 0x4) {
                bitField0 |= 0x4;
            }
            typeProjection.star = this.builderStar;
            if ((builderBits & 0x8) == 0x8) {
                bitField0 |= 0x8;
            }
            typeProjection.variance = this.builderVariance;
            // An owned list is frozen and handed to the message, and its ownership bit is cleared
            // so a later add copies it instead of changing the built message.
            if ((builderBits & 0x10) == 0x10) {
                this.builderArguments = Collections.unmodifiableList(this.builderArguments);
                this.builderBits &= 0xFFFFFFEF;
            }
            typeProjection.arguments = this.builderArguments;
            if ((this.builderBits & 0x20) == 0x20) {
                this.builderArgumentIndexes = Collections.unmodifiableList(this.builderArgumentIndexes);
                this.builderBits &= 0xFFFFFFDF;
            }
            typeProjection.argumentIndexes = this.builderArgumentIndexes;
            // The list bits 0x10 and 0x20 never reach the message's bitField0.
            typeProjection.bitField0 = bitField0;
            return typeProjection;
        }
        
        @Override
        public TypeProjection.Builder mergeFrom(final TypeProjection typeProjection) {
            // The default instance has nothing set, so merging it changes nothing.
            if (typeProjection == TypeProjection.DEFAULT_INSTANCE) {
                return this;
            }
            // Scalar fields overwrite the builder's values only when they are present in the
            // source.
            if ((typeProjection.bitField0 & 0x1) == 0x1) {
                final int id = typeProjection.id;
                this.builderBits |= 0x1;
                this.builderId = id;
            }
            if ((typeProjection.bitField0 & 0x2) == 0x2) {
                final int flags = typeProjection.flags;
                this.builderBits |= 0x2;
                this.builderFlags = flags;
            }
            if ((typeProjection.bitField0 & 0x4) == 0x4) {
                final boolean star = typeProjection.star;
                this.builderBits |= 0x4;
                this.builderStar = star;
            }
            if ((typeProjection.bitField0 & 0x8) == 0x8) {
                final Variance variance = typeProjection.variance;
                // This throws NullPointerException if a present variance is null.
                Objects.requireNonNull(variance);
                this.builderBits |= 0x8;
                this.builderVariance = variance;
            }
            // Repeated fields append. An empty builder list adopts the source list directly and
            // clears the ownership bit, so a later add copies first; for example, merging [A] then
            // [B] gives a new list [A, B] and leaves the source's [A] unchanged.
            if (!typeProjection.arguments.isEmpty()) {
                if (this.builderArguments.isEmpty()) {
                    this.builderArguments = typeProjection.arguments;
                    this.builderBits &= 0xFFFFFFEF;
                }
                else {
                    if ((this.builderBits & 0x10) != 0x10) {
                        this.builderArguments = new ArrayList<ProtoBuf.Type>(this.builderArguments);
                        this.builderBits |= 0x10;
                    }
                    this.builderArguments.addAll(typeProjection.arguments);
                }
            }
            // Field 6 follows the same adopt-then-copy rule with bit 0x20.
            if (!typeProjection.argumentIndexes.isEmpty()) {
                if (this.builderArgumentIndexes.isEmpty()) {
                    this.builderArgumentIndexes = typeProjection.argumentIndexes;
                    this.builderBits &= 0xFFFFFFDF;
                }
                else {
                    if ((this.builderBits & 0x20) != 0x20) {
                        this.builderArgumentIndexes = new ArrayList<Integer>(this.builderArgumentIndexes);
                        this.builderBits |= 0x20;
                    }
                    this.builderArgumentIndexes.addAll(typeProjection.argumentIndexes);
                }
            }
            // Extensions merge through the base builder, and the source's unknown bytes are
            // appended after the builder's own.
            this.mergeExtensionFields(typeProjection);
            this.setUnknownFields(this.getUnknownFields().concat(typeProjection.unknownFields));
            return this;
        }
        
        public TypeProjection.Builder parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            final TypeProjection parsed;
            try {
                // The stream is parsed into a complete message first and then merged, so existing
                // builder values are overwritten or appended as in mergeFrom(TypeProjection).
                parsed = TypeProjection.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (Throwable t) {
                // keep whatever was read before the failure
                TypeProjection unfinished = null;
                // Only InvalidProtocolBufferException carries a partial message, so other failures
                // merge nothing before being rethrown.
                if (t instanceof InvalidProtocolBufferException) {
                    unfinished = (TypeProjection)((InvalidProtocolBufferException)t).getUnfinishedMessage();
                }
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw t;
            }
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
            return this;
        }
    }
    
    /**
     * Wire numbers are IN 0, OUT 1 and INV 2; writeTo sends the number, and the parser maps it
     * back through valueOf.
     */
    public enum Variance implements Internal.EnumLite
    {
        IN(0), 
        OUT(1), 
        INV(2);
        
        public final int number;
        
        Variance(final int number) {
            this.number = number;
        }
        
        @Override
        public final int getNumber() {
            return this.number;
        }
        
        /**
         * Returns null for any number other than 0, 1 or 2, and the parser treats that null as an
         * unknown value.
         */
        public static Variance valueOf(final int n) {
            if (n == 0) {
                return Variance.IN;
            }
            if (n == 1) {
                return Variance.OUT;
            }
            if (n != 2) {
                return null;
            }
            return Variance.INV;
        }
    }
}
