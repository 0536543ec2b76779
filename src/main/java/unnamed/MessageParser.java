/*
 * Contract for parsing a protobuf message of the given type from a coded input stream, resolving
 * extensions through the registry.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public interface MessageParser<MessageType>
{
    MessageType parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry);
}
