/*
 * Map key for a class loader that holds it only weakly, so the key does not keep the loader alive.
 * Equality compares the referents by identity. The hash is the identity hash taken at
 * construction, so it stays stable after the loader is collected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {

    public final WeakReference<ClassLoader> classLoaderRef;
    public final int identityHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    public boolean equals(Object other) {
        if (other instanceof ClassLoaderKey) {
            ClassLoaderKey otherClassLoader = (ClassLoaderKey) other;
            // Once both loaders are collected, both references return null, so any two cleared
            // keys compare equal.
            return classLoaderRef.get() == otherClassLoader.classLoaderRef.get();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return identityHash;
    }

    public String toString() {
        ClassLoader loader = (ClassLoader) classLoaderRef.get();
        String text;
        if (loader != null) {
            text = loader.toString();
            if (text != null) {
                return text;
            }
        }
        // Shown when the loader has been collected or its toString returned null.
        text = "<null>";
        return text;
    }
}
