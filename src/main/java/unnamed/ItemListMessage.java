/*
 * Protocol-buffer lite message holding one repeated field, number 1, of QualifiedName messages,
 * plus any unrecognized fields kept as raw bytes. The stream constructor, reached through PARSER,
 * reads tags into a fresh list and then freezes it. writeTo and getSerializedSize emit and measure
 * the items in order, followed by the unknown bytes. Builder gathers items from messages or
 * streams, sharing lists where it can and copying before its first append, and buildPartial hands
 * its frozen list to the new message. Both the isInitialized result and the serialized size are
 * cached on the message, which is treated as unchanging once built.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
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

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   /**
    * -1 means not yet checked, 0 means some item is uninitialized, and 1 means every item passed.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first computes and caches the byte count.
    */
   public int memoizedSerializedSize = -1;
   public static Parser<ItemListMessage> PARSER = new AbstractParser<ItemListMessage>() {
      @Override
      public ItemListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return new ItemListMessage(input, registry, null);
      }
   };
   public List<QualifiedName> items;
   public final ByteString unknownFields;
   /**
    * Shared empty message; Builder.mergeFrom returns early when given it, and the static block
    * below gives it an empty item list because the no-argument constructor leaves items null.
    */
   public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

   public ItemListMessage(GeneratedMessageLite.Builder builder, Object marker) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   public ItemListMessage(CodedInputStream input, ExtensionRegistryLite registry, Object marker) throws InvalidProtocolBufferException {
      // Starts from the shared empty list, so a message with no field-1 tags never allocates a
      // list.
      this.items = Collections.emptyList();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      // Skipped fields are copied into this stream so they can be written back unchanged; it must
      // be flushed before its bytes are read, which the finally block does.
      CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bit 1 records that items has been replaced by a list this parse owns and may append to.
      int mutableBits = 0;

      try {
         while (!done) {
            // Tag 0 marks the end of input; tag 10 is field 1 with the length-delimited wire type
            // (1 << 3 | 2).
            int tag = input.readTag();
            if (tag != 0) {
               if (tag == 10) {
                  if ((mutableBits & 1) != 1) {
                     this.items = new ArrayList<>();
                     mutableBits |= 1;
                  }

                  this.items.add(input.readMessage(QualifiedName.PARSER, registry));
               } else if (!input.skipField(tag, unknownFieldsStream)) {
                  // skipField returns false on an end-group tag, which also ends this message.
                  done = true;
               }
            } else {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message travels with the exception, so Builder.mergeFrom can still
         // merge what was read.
         e.setUnfinishedMessage(this);
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.setUnfinishedMessage(this);
         throw wrapped;
      } finally {
         // Runs on success and failure alike, so even a partial message exposes a read-only list.
         if ((mutableBits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            unknownFieldsStream.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }

   @Override
   public MessageLite.Builder toBuilder() {
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Caches the size before any bytes are written; the returned value is not used here.
      this.getSerializedSize();

      for (int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(1, this.items.get(i));
      }

      // Unknown fields are written after all items.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int i = 0; i < this.items.size(); ++i) {
            // computeMessageSize counts the field tag, the length prefix and the item's own size;
            // for example, a 5-byte item costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public MessageLite.Builder newBuilderForType() {
      return new Builder();
   }

   @Override
   public ItemListMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public ItemListMessage() {
      this.unknownFields = ByteString.EMPTY;
   }

   static {
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ItemListMessage, Builder> implements MessageLiteOrBuilder {
      /**
       * Bit 1 set means items is a mutable ArrayList owned by this builder; clear means the list
       * may be shared with a message and must be copied before appending.
       */
      public int bitField0;
      public List<QualifiedName> items = Collections.emptyList();

      public MessageLite.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         mergeFrom(input, registry);
         return this;
      }

      @Override
      public MessageLite build() {
         // Unlike buildPartial, this fails when any item reports itself uninitialized.
         ItemListMessage message = this.buildPartial();
         if (!message.isInitialized()) {
            throw newUninitializedMessageException(message);
         }
         return message;
      }

      @Override
      public Builder clone() {
         Builder builder = new Builder();
         // Takes a snapshot through buildPartial, which also freezes this builder's list, so both
         // builders copy before their next append.
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      public AbstractMessageLite.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         mergeFrom(input, registry);
         return this;
      }

      public GeneratedMessageLite.Builder cloneBuilder() {
         Builder builder = new Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      public GeneratedMessageLite.Builder mergeFromMessage(GeneratedMessageLite message) {
         mergeFrom((ItemListMessage) message);
         return this;
      }

      public ItemListMessage buildPartial() {
         ItemListMessage message = new ItemListMessage(this, null);
         // Freezes an owned list and clears the bit, so the message and the builder share one
         // read-only list and a later merge copies it first.
         if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
         }

         message.items = this.items;
         return message;
      }

      @Override
      public ItemListMessage getDefaultInstanceForType() {
         return ItemListMessage.DEFAULT_INSTANCE;
      }

      @Override
      public boolean isInitialized() {
         // Checks every item on each call; unlike the message, nothing is cached here.
         for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
               return false;
            }
         }
         return true;
      }

      @Override
      public Builder mergeFrom(ItemListMessage other) {
         // Merging the default instance adds nothing, so it is skipped, unknown fields included.
         if (other == ItemListMessage.DEFAULT_INSTANCE) {
            return this;
         } else {
            if (!other.items.isEmpty()) {
               // An empty builder adopts the other message's list without copying and marks it as
               // not owned, since that list belongs to the other message.
               if (this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField0 &= -2;
               } else {
                  // Copies once before the first append; for example, a builder holding [a] that
                  // merges [b, c] copies to a new [a], sets bit 1, then appends to get [a, b, c].
                  if ((this.bitField0 & 1) != 1) {
                     this.items = new ArrayList<>(this.items);
                     this.bitField0 |= 1;
                  }

                  this.items.addAll(other.items);
               }
            }

            // Unknown bytes accumulate in merge order.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
         }
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         ItemListMessage parsed = null;

         try {
            // On failure the exception is rethrown, but the finally block first merges whatever
            // items the partial message holds.
            parsed = ItemListMessage.PARSER.parsePartialFrom(input, registry);
         } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (ItemListMessage) e.getUnfinishedMessage();
            throw e;
         } finally {
            if (parsed != null) {
               this.mergeFrom(parsed);
            }
         }

         return this;
      }
   }
}
