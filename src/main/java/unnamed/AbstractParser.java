/*
 * Parses protobuf-encoded messages from input streams and reports an uninitialized result as a
 * parse error. Plain parsing wraps the stream in a CodedInputStream and hands it to
 * parsePartialFrom from MessageParser. Delimited parsing first decodes a varint length, then runs
 * plain parsing on a LimitedInputStream built from that length, and finally checks that the
 * result's required fields are set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends MessageLite> implements MessageParser<MessageType> {

    /**
     * One shared empty extension registry, for parsing without extensions.
     */
    public static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();

    /**
     * Null and fully initialized messages pass through unchanged. Otherwise the
     * UninitializedMessageException is built only for its text, and the partial message rides on
     * the thrown InvalidProtocolBufferException so callers can inspect it.
     */
    public final MessageType checkMessageInitialized(MessageType messagetype) throws InvalidProtocolBufferException {
        if (messagetype == null || messagetype.isInitialized()) {
            return messagetype;
        }
        RuntimeException exception;
        if (messagetype instanceof AbstractMessageLite) {
            AbstractMessageLite message = (AbstractMessageLite) messagetype;
            exception = new UninitializedMessageException(message);
        } else {
            exception = new UninitializedMessageException(messagetype);
        }
        InvalidProtocolBufferException x2 = new InvalidProtocolBufferException(exception.getMessage());
        x2.setUnfinishedMessage(messagetype);
        throw x2;
    }

    // Reads a varint length prefix, then parses a message of exactly that length; returns null at end of stream.
    public MessageType parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        MessageType message;
        readMessage:
        {
            int read;
            try {
                // An immediate -1 means the stream ended cleanly between messages, so the result
                // is null, which the initialization check lets through.
                read = inputStream.read();
                if (read == -1) {
                    message = null;
                    break readMessage;
                }
                // Each varint byte gives 7 low-order bits, and its top bit marks that another byte
                // follows; for example 0xAC 0x02 gives 44 | (2 << 7) = 300.
                if ((read & 128) != 0) {
                    read &= 127;
                    int i = 7;
                    readSize:
                    {
                        // The first loop reads up to four more bytes at shifts 7 to 28, enough for
                        // 32 bits. The second loop reads up to five more and discards them, so a
                        // prefix longer than ten bytes is rejected as malformed.
                        for (; i < 32; i += 7) {
                            int read2 = inputStream.read();
                            if (read2 == -1) {
                                throw new InvalidProtocolBufferException("The input ended inside a length prefix.");
                            }
                            read |= (read2 & 127) << i;
                            if ((read2 & 128) == 0) {
                                break readSize;
                            }
                        }
                        for (; i < 64; i += 7) {
                            int read3 = inputStream.read();
                            if (read3 == -1) {
                                throw new InvalidProtocolBufferException("The input ended inside a length prefix.");
                            }
                            if ((read3 & 128) == 0) {
                                break readSize;
                            }
                        }
                        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                    }
                }
            } catch (IOException e) {
                // Read failures become an InvalidProtocolBufferException that carries only the
                // original message text.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // The decoded length is passed to LimitedInputStream together with the original
            // stream, and plain parsing then reads from that wrapper.
            message = parseFrom(new LimitedInputStream(inputStream, read), extensionRegistryLite);
        }
        checkMessageInitialized(message);
        return message;
    }

    public MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        CodedInputStream codedInput = CodedInputStream.newInstance(inputStream);
        MessageType parsePartialFrom = (MessageType) parsePartialFrom(codedInput, extensionRegistryLite);
        try {
            // This throws when parsing stopped on a tag other than end of input, such as an
            // end-group tag; the partial message is attached before rethrowing.
            codedInput.checkLastTagWas(0);
            return parsePartialFrom;
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(parsePartialFrom);
            throw e;
        }
    }
}
