/*
 * Implements PackagePartProvider over a map from a package's fully qualified name to an ordered
 * set of part names. findPackageParts is synchronized on the instance and returns a copied list,
 * so callers never see later changes to the set. An unknown package gives the shared empty list
 * rather than null. The nested EmptyEnumeration is a stateless enumeration with no elements.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

public final class PackageNameProvider implements PackagePartProvider {
    public final ClassLoader classLoader;
    public final HashSet<String> packageNames;
    public final HashMap<String, LinkedHashSet<String>> packageToClasses;

    public PackageNameProvider(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoader = classLoader;
        this.packageNames = new HashSet<>();
        this.packageToClasses = new HashMap<>();
    }

    @Override
    public synchronized List<String> findPackageParts(String packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        LinkedHashSet<String> thisSet = this.packageToClasses.get(packageFqName);
        // toList copies the LinkedHashSet in insertion order, e.g. parts added as A then B come
        // back as [A, B].
        List list = thisSet != null ? CollectionsKt.toList(thisSet) : null;
        return list == null ? EmptyList.INSTANCE : list;
    }

    public static final class EmptyEnumeration implements Enumeration {
        /**
         * One shared instance: hasMoreElements is always false and nextElement always throws.
         */
        public static final EmptyEnumeration instance = new EmptyEnumeration();

        @Override
        public Object nextElement() {
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasMoreElements() {
            return false;
        }
    }
}
