package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stands in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult (package-private in
 * the served kotlin-reflect): the outcome of looking a class up in a Java package scope.
 */
public abstract class KotlinClassLookupResult {
    public KotlinClassLookupResult(DefaultConstructorMarker marker) {
    }
}
