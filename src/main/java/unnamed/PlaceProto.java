/*
 * Holds a protobuf-lite message built on Kotlin's internal metadata protobuf runtime: three
 * optional sub-messages as fields 1–3, a repeated list of ProtoBuf.Class entries as field 4,
 * extensions, and any unrecognized bytes kept as unknown fields. PARSER reads a stream through the
 * stream constructor, which fills the fields and freezes the list when it finishes or fails.
 * writeTo emits fields 1–4 in number order, then the extensions, then the unknown bytes; it relies
 * on getSerializedSize, whose result is cached. The nested Builder gathers values through
 * mergeFrom and produces messages with buildPartial or build, and it shares the items list with
 * the message it creates.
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
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class PlaceProto extends GeneratedMessageLite.ExtendableMessage<PlaceProto> implements MessageLiteOrBuilder {
    /**
     * Delegates to the stream constructor and does not check isInitialized. A parse failure
     * surfaces as InvalidProtocolBufferException carrying the partly filled message, which
     * Builder.mergeFromInput merges before rethrowing.
     */
    public static Parser<PlaceProto> PARSER = new AbstractParser<PlaceProto>() {
        @Override
        public PlaceProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionLookup) {
            return new PlaceProto(input, extensionLookup, null);
        }
    };
    /**
     * Created by the no-arg constructor, so its message fields stay null until the static block
     * below fills them. Builder.mergeFrom compares against this object by identity and skips it.
     */
    public static final PlaceProto DEFAULT_INSTANCE = new PlaceProto();
    /**
     * -1 means not yet computed, 0 false, 1 true. The first computed answer is cached, so later
     * writes to the public fields are not reflected.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first computation the total is cached and reused by
     * writeTo.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Raw bytes of fields this message does not recognize. writeTo writes them back verbatim after
     * the extensions.
     */
    public ByteString unknownFields;
    public ProtoBuf.StringTable address;
    public ProtoBuf.QualifiedNameTable contact;
    public ProtoBuf.Package schedule;
    public List<ProtoBuf.Class> items;
    // Bit 1: address, bit 2: contact, bit 4: schedule are set.
    public int bitField;

    static {
        // Must run after DEFAULT_INSTANCE is constructed, because the no-arg constructor leaves
        // these fields null.
        DEFAULT_INSTANCE.address = ProtoBuf.StringTable.getDefaultInstance();
        DEFAULT_INSTANCE.contact = ProtoBuf.QualifiedNameTable.getDefaultInstance();
        DEFAULT_INSTANCE.schedule = ProtoBuf.Package.getDefaultInstance();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * Only the unknown fields are taken from the builder here; buildPartial assigns every other
     * field right after construction.
     */
    public PlaceProto(GeneratedMessageLite.ExtendableBuilder<PlaceProto, ?> builder, Object tag) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer is returned without re-checking nested messages.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // ProtoBuf.StringTable (bit 1) is not checked here. Only contact, schedule, every item and the
        // extensions decide the result.
        if (((this.bitField & 2) == 2) && !this.contact.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (((this.bitField & 4) == 4) && !this.schedule.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Every item must be initialized; an empty list passes.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public PlaceProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.Builder toBuilder() {
        // A fresh builder has no bits set, so mergeFrom takes each field of this message by
        // reference, including the items list.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only to cache this message's size before writing; its return value is not used
        // here.
        getSerializedSize();
        // Fields 1–4 are written first, then the extensions numbered below 200, then the unknown
        // bytes, giving output in field-number order.
        ExtensionWriter extensionsOutput = newExtensionWriter();
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeMessage(1, this.address);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeMessage(2, this.contact);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeMessage(3, this.schedule);
        }
        // Each item is written as its own occurrence of field 4, in list order.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(4, this.items.get(i));
        }
        extensionsOutput.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each computeMessageSize counts the tag, the length varint and the nested size. For
        // example, field 1 with a nested size of 5 gives 1 + 1 + 5 = 7 bytes.
        int serializedSize = (this.bitField & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.address) : 0;
        if ((this.bitField & 2) == 2) {
            serializedSize += CodedOutputStream.computeMessageSize(2, this.contact);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize += CodedOutputStream.computeMessageSize(3, this.schedule);
        }
        for (int i = 0; i < this.items.size(); i++) {
            serializedSize += CodedOutputStream.computeMessageSize(4, this.items.get(i));
        }
        int withExtensions = extensionsSerializedSize() + serializedSize;
        // Must add the same parts that writeTo emits, or the cached size will not match the bytes
        // written.
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    public PlaceProto() {
        // Leaves the message fields null; the static block fills them for DEFAULT_INSTANCE.
        this.unknownFields = ByteString.EMPTY;
    }

    public PlaceProto(CodedInputStream input, ExtensionRegistryLite extensionLookup, Object tag) {
        try {
            // Absent fields read as default instances rather than null after parsing.
            this.address = ProtoBuf.StringTable.getDefaultInstance();
            this.contact = ProtoBuf.QualifiedNameTable.getDefaultInstance();
            this.schedule = ProtoBuf.Package.getDefaultInstance();
            this.items = Collections.emptyList();
            // Unrecognized fields are copied into this side buffer and become unknownFields once
            // the loop ends.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Bit 8 is a local flag meaning items has been replaced by a fresh ArrayList; it is
            // not part of the message's bitField.
            int mutableBits = 0;
            // Tag 0 or a field that cannot be parsed ends the message.
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is the field number shifted left 3, OR the wire type. With
                        // length-delimited type 2: 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26, 4<<3|2 =
                        // 34.
                        int fieldTag = input.readTag();
                        if (fieldTag != 0) {
                            ProtoBuf.Package.Builder scheduleBuilder = null;
                            ProtoBuf.QualifiedNameTable.Builder contactBuilder = null;
                            ProtoBuf.StringTable.Builder addressBuilder = null;
                            if (fieldTag == 10) {
                                // A repeated occurrence of field 1 is merged into the earlier
                                // value rather than replacing it. The builder is made from the old
                                // value before the read below overwrites the field.
                                if ((this.bitField & 1) == 1) {
                                    ProtoBuf.StringTable current = this.address;
                                    Objects.requireNonNull(current);
                                    addressBuilder = ProtoBuf.StringTable.newBuilder(current);
                                }
                                ProtoBuf.StringTable parsedAddress = this.address = input.readMessage(ProtoBuf.StringTable.PARSER, extensionLookup);
                                if (addressBuilder != null) {
                                    addressBuilder.mergeFrom(parsedAddress);
                                    this.address = addressBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                continue;
                            }
                            if (fieldTag == 18) {
                                // Same merge-on-repeat rule as field 1, applied to field 2.
                                if ((this.bitField & 2) == 2) {
                                    ProtoBuf.QualifiedNameTable current = this.contact;
                                    Objects.requireNonNull(current);
                                    contactBuilder = ProtoBuf.QualifiedNameTable.newBuilder(current);
                                }
                                ProtoBuf.QualifiedNameTable parsedContact = this.contact = input.readMessage(ProtoBuf.QualifiedNameTable.PARSER, extensionLookup);
                                if (contactBuilder != null) {
                                    contactBuilder.mergeFrom(parsedContact);
                                    this.contact = contactBuilder.buildPartial();
                                }
                                this.bitField |= 2;
                                continue;
                            }
                            if (fieldTag == 26) {
                                // Same merge-on-repeat rule, applied to field 3.
                                if ((this.bitField & 4) == 4) {
                                    ProtoBuf.Package current = this.schedule;
                                    Objects.requireNonNull(current);
                                    scheduleBuilder = ProtoBuf.Package.newBuilder(current);
                                }
                                ProtoBuf.Package parsedSchedule = this.schedule = input.readMessage(ProtoBuf.Package.PARSER, extensionLookup);
                                if (scheduleBuilder != null) {
                                    scheduleBuilder.mergeFrom(parsedSchedule);
                                    this.schedule = scheduleBuilder.buildPartial();
                                }
                                this.bitField |= 4;
                                continue;
                            }
                            if (fieldTag == 34) {
                                // The first item swaps the shared empty list for a mutable one;
                                // later items append to it.
                                if ((mutableBits & 8) != 8) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 8;
                                }
                                this.items.add(input.readMessage(ProtoBuf.Class.PARSER, extensionLookup));
                                continue;
                            }
                            // Handles extensions and unknown fields. A false result ends the loop,
                            // the same as tag 0.
                            if (parseUnknownField(input, unknownFieldsStream, extensionLookup, fieldTag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 (end of input) or when parseUnknownField returns false.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so a caller can recover what was
                        // read. The outer catch finalizes it before the exception leaves the
                        // constructor.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        // Any other I/O error is rewrapped with the same message so callers see
                        // one exception type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On any failure the list is still frozen, the unknown bytes are captured and
                    // the extensions are made immutable, so the unfinished message is consistent
                    // before rethrowing.
                    if ((mutableBits & 8) == 8) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal finish does the same finalization as the failure path.
            if ((mutableBits & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so the
            // InvalidProtocolBufferException passes through here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * In the builder, bit 8 of bitField means items is a private mutable ArrayList that may be
     * appended to in place.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<PlaceProto, PlaceProto.Builder> implements MessageLiteOrBuilder {
        public int bitField;
        public ProtoBuf.StringTable address = ProtoBuf.StringTable.getDefaultInstance();
        public ProtoBuf.QualifiedNameTable contact = ProtoBuf.QualifiedNameTable.getDefaultInstance();
        public ProtoBuf.Package schedule = ProtoBuf.Package.getDefaultInstance();
        public List<ProtoBuf.Class> items = Collections.emptyList();

        @Override
        public PlaceProto getDefaultInstanceForType() {
            return PlaceProto.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            // Same rules as the message's isInitialized (address is not checked) but not cached,
            // because the builder keeps changing.
            if ((this.bitField & 2) == 2 && !this.contact.isInitialized()) {
                return false;
            }
            if ((this.bitField & 4) == 4 && !this.schedule.isInitialized()) {
                return false;
            }
            for (int i = 0; i < this.items.size(); i++) {
                if (!this.items.get(i).isInitialized()) {
                    return false;
                }
            }
            return extensionsAreInitialized();
        }

        @Override
        public PlaceProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionLookup) throws InvalidProtocolBufferException {
            mergeFromInput(input, extensionLookup);
            return this;
        }

        @Override
        public PlaceProto build() {
            // Unlike buildPartial, this throws when a nested message or extension is not
            // initialized.
            PlaceProto placeProto = buildPartial();
            if (!placeProto.isInitialized()) {
                throw newUninitializedMessageException(placeProto);
            }
            return placeProto;
        }

        @Override
        public Builder clone() {
            // buildPartial freezes the items list, so the clone shares it and copies it before its
            // first append.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public PlaceProto buildPartial() {
            PlaceProto placeProto = new PlaceProto(this, null);
            int fromBits = this.bitField;
            // Maps builder bits to message bits and drops bit 8. For example, builder bits 13
            // (1|4|8) give message bits 5: address and schedule set, list ownership not passed on.
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            // Assigned even when unset, so the message holds the builder's default instances
            // instead of null.
            placeProto.address = this.address;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            placeProto.contact = this.contact;
            if ((fromBits & 4) == 4) {
                toBits |= 4;
            }
            placeProto.schedule = this.schedule;
            // Freezes the list and clears the builder's bit 8; a later append in the builder then
            // copies the list instead of changing the one the message now holds.
            if ((fromBits & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= ~8;
            }
            placeProto.items = this.items;
            placeProto.bitField = toBits;
            return placeProto;
        }

        @Override
        public PlaceProto.Builder mergeFrom(PlaceProto placeProto) {
            if (placeProto == PlaceProto.DEFAULT_INSTANCE) {
                return this;
            }
            if ((placeProto.bitField & 1) == 1) {
                ProtoBuf.StringTable otherAddress = placeProto.address;
                ProtoBuf.StringTable current;
                // Deep-merges only when the builder already has a non-default value. Otherwise the
                // incoming value is taken by reference.
                if ((this.bitField & 1) == 1 && (current = this.address) != ProtoBuf.StringTable.getDefaultInstance()) {
                    ProtoBuf.StringTable.Builder merged = ProtoBuf.StringTable.newBuilder(current);
                    merged.mergeFrom(otherAddress);
                    this.address = merged.buildPartial();
                } else {
                    this.address = otherAddress;
                }
                this.bitField |= 1;
            }
            if ((placeProto.bitField & 2) == 2) {
                ProtoBuf.QualifiedNameTable otherContact = placeProto.contact;
                ProtoBuf.QualifiedNameTable current;
                if ((this.bitField & 2) == 2 && (current = this.contact) != ProtoBuf.QualifiedNameTable.getDefaultInstance()) {
                    ProtoBuf.QualifiedNameTable.Builder merged = ProtoBuf.QualifiedNameTable.newBuilder(current);
                    merged.mergeFrom(otherContact);
                    this.contact = merged.buildPartial();
                } else {
                    this.contact = otherContact;
                }
                this.bitField |= 2;
            }
            if ((placeProto.bitField & 4) == 4) {
                ProtoBuf.Package otherSchedule = placeProto.schedule;
                ProtoBuf.Package current;
                if ((this.bitField & 4) == 4 && (current = this.schedule) != ProtoBuf.Package.getDefaultInstance()) {
                    ProtoBuf.Package.Builder merged = ProtoBuf.Package.newBuilder(current);
                    merged.mergeFrom(otherSchedule);
                    this.schedule = merged.buildPartial();
                } else {
                    this.schedule = otherSchedule;
                }
                this.bitField |= 4;
            }
            // When the builder's list is empty it takes the incoming list by reference and clears
            // bit 8, forcing a copy before any append. Otherwise it copies once, then appends; for
            // example, 2 existing plus 3 incoming items gives 5 in that order.
            if (!placeProto.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = placeProto.items;
                    this.bitField &= ~8;
                } else {
                    if ((this.bitField & 8) != 8) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 8;
                    }
                    this.items.addAll(placeProto.items);
                }
            }
            mergeExtensionFields(placeProto);
            // Unknown bytes are concatenated: the builder's own first, then the merged message's.
            setUnknownFields(getUnknownFields().concat(placeProto.unknownFields));
            return this;
        }

        public PlaceProto.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionLookup) throws InvalidProtocolBufferException {
            // Stays null unless the parse fails with a partly filled message attached.
            PlaceProto unfinished = null;
            PlaceProto parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = PlaceProto.PARSER.parsePartialFrom(input, extensionLookup);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (PlaceProto) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable e) {
                // On failure, whatever was parsed before the error is merged into this builder,
                // then the exception is rethrown.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            // On success the parsed message is merged in, so repeated calls accumulate into the
            // same builder.
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }
    }
}
