package unnamed;

import java.util.logging.Logger;

/**
 * Stand-in for protobuf's package-private GeneratedExtensionRegistryLoader: a generated class of
 * this type hands out the extension registry that the build compiled in.
 */
public abstract class GeneratedExtensionRegistryLoader {
    public static final String fullLoaderClassName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
    public static final Logger logger = Logger.getLogger(GeneratedExtensionRegistryLoader.class.getName());

    public abstract Object getExtensionRegistry();
}
