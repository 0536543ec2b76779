package unnamed;

public abstract class LiteMessageFactory<MessageType extends LiteMessage> implements MessageParser<MessageType> {

	static {
		ExtensionLookup defaultLookup = ExtensionLookup.DEFAULT;
		// Tries the empty extension registry only when its class is present. Any exception is
		// swallowed.
		loadRegistry: {
			if (ExtensionRegistryLoader.extensionRegistryClass != null) {
				try {
					ExtensionRegistryLoader.invokeRegistryMethod("getEmptyRegistry");
					break loadRegistry;
				} catch (Exception e) {
				}
			}
			ExtensionLookup emptyLookup = ExtensionLookup.EMPTY;
		}
	}
}
