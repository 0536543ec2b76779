package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for kotlin-reflect's inlined package-parts entry of a module mapping: the file facades
 * that make up one package.
 */
public final class MappingEntry {
    public final String packageFqName;
    public final Set<String> parts = new LinkedHashSet<>();

    public MappingEntry(String packageFqName) {
        this.packageFqName = packageFqName;
    }
}
