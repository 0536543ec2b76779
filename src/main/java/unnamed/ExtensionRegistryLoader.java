/*
 * Finds a protobuf extension registry at run time, using only reflection for classes that may not
 * be present. The static initializer looks up the full ExtensionRegistry class once and keeps null
 * if it is absent. loadRegistry then tries each source in turn and stops at the first non-null
 * registry. invokeRegistryMethod calls a static no-argument method on that cached class.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;

/**
 * Tries to load a global extension registry. The implementation tries several
 * different methods in the following order:
 *
 * <ul>
 * <li>calls {@code ExtensionRegistry.loadGeneratedRegistry()}</li>
 * <li>instantiates the generated loader class and uses the registry it returns</li>
 * <li>uses the java service provider facility to load and combine all registry loaders</li>
 * </ul>
 *
 * If all of these fail, {@code ExtensionRegistry.getEmptyRegistry()} or the empty registry is returned.
 */
public final class ExtensionRegistryLoader {

  public static final Class<?> extensionRegistryClass;

  static {
    // ClassNotFoundException here means only the lite runtime is on the classpath. In that case
    // the first and last reflective steps of loadRegistry are skipped.
    Class<?> clazz;

    try {
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      clazz = null;
    }
    extensionRegistryClass = clazz;
  }

  public static ExtensionRegistryLite loadRegistry() {
    ExtensionRegistryLite registry = null;

    if (extensionRegistryClass != null) {
      try {
        // Any failure, including a missing method, leaves registry null so the next source is
        // tried.
        registry = invokeRegistryMethod("loadGeneratedRegistry");
      } catch (Exception e) {
        // Expected if there is no loadGeneratedRegistry() method: just ignore
      }
    }

    if (registry == null) {
      ExtensionRegistryLite loaded = null;
      // The class loader of GeneratedExtensionRegistryLoader is used both to load the generated
      // class and to find service providers.
      ClassLoader classLoader = GeneratedExtensionRegistryLoader.class.getClassLoader();
      String loaderClassName;
      // Comparing the class with itself holds, so the name in fullLoaderClassName is the one
      // loaded.
      if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
        loaderClassName = GeneratedExtensionRegistryLoader.fullLoaderClassName;
      } else {
        if (!ExtensionRegistryLite.class.getPackage().equals(GeneratedExtensionRegistryLoader.class.getPackage())) {
          throw new IllegalArgumentException(ExtensionRegistryLite.class.getName());
        }
        loaderClassName = String.format("%s.BlazeGenerated%sLoader", ExtensionRegistryLite.class.getPackage().getName(),
            ExtensionRegistryLite.class.getSimpleName());
      }
      try {
        Class<?> loaderClass = Class.forName(loaderClassName, true, classLoader);
        GeneratedExtensionRegistryLoader loader;
        try {
          // Once the generated class is found, failing to construct it throws
          // IllegalStateException instead of falling back. Only a missing class leads to the
          // service providers.
          loader = (GeneratedExtensionRegistryLoader) loaderClass.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
          throw new IllegalStateException(e);
        } catch (InstantiationException e) {
          throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          throw new IllegalStateException(e);
        }
        loaded = ExtensionRegistryLite.class.cast(loader.getExtensionRegistry());
      } catch (ClassNotFoundException e) {
        // No generated loader class: fall back to the service providers
        Iterator<GeneratedExtensionRegistryLoader> iterator =
            ServiceLoader.load(GeneratedExtensionRegistryLoader.class, classLoader).iterator();
        ArrayList<ExtensionRegistryLite> registries = new ArrayList<>();
        // Each provider is asked for its registry. A provider that fails with
        // ServiceConfigurationError is logged and skipped, so the others still count.
        while (iterator.hasNext()) {
          try {
            registries.add(ExtensionRegistryLite.class.cast(iterator.next().getExtensionRegistry()));
          } catch (ServiceConfigurationError sce) {
            GeneratedExtensionRegistryLoader.logger.logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                "Unable to load " + ExtensionRegistryLite.class.getSimpleName(), sce);
          }
        }
        // With one registry it is used as is. With several, a public static combine(Collection)
        // found by reflection merges them, and its absence throws IllegalStateException. With
        // none, loaded stays null. For example, three providers with one failing gives two
        // registries to combine.
        if (registries.size() == 1) {
          loaded = registries.get(0);
        } else if (registries.size() != 0) {
          try {
            loaded = (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", Collection.class).invoke(null, registries);
          } catch (NoSuchMethodException e1) {
            throw new IllegalStateException(e1);
          } catch (IllegalAccessException e1) {
            throw new IllegalStateException(e1);
          } catch (InvocationTargetException e1) {
            throw new IllegalStateException(e1);
          }
        }
      }
      registry = loaded;
    }

    if (registry == null) {
      if (extensionRegistryClass != null) {
        try {
          // This result is returned directly and is not checked for null.
          return invokeRegistryMethod("getEmptyRegistry");
        } catch (Exception e) {
          // ignore
        }
      }
      // Last fallback, used when the full runtime is absent or its empty-registry call failed.
      registry = ExtensionRegistryLite.getEmptyRegistry();
    }

    return registry;
  }

  public static final ExtensionRegistryLite invokeRegistryMethod(String registryMethod)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Callers must check extensionRegistryClass for null first. The method must be static with no
    // parameters, since it is invoked with a null receiver.
    Method method = extensionRegistryClass.getDeclaredMethod(registryMethod);
    return (ExtensionRegistryLite) method.invoke(null);
  }
}
