/*
 * An abstract base for message parsers. Its static initializer fetches an empty extension
 * registry, first trying the loader's reflective getEmptyRegistry call when a registry class was
 * found. If that call throws, it falls back to the lite empty registry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public abstract class LiteMessageFactory<MessageType extends MessageLite> implements MessageParser<MessageType> {

	static {
		ExtensionRegistryLite defaultLookup = ExtensionRegistryLite.getEmptyRegistry();
		loadRegistry: {
			if (ExtensionRegistryLoader.extensionRegistryClass != null) {
				try {
					ExtensionRegistryLoader.invokeRegistryMethod("getEmptyRegistry");
					break loadRegistry;
				} catch (Exception e) {
				}
			}
			ExtensionRegistryLite emptyLookup = ExtensionRegistryLite.getEmptyRegistry();
		}
	}
}
