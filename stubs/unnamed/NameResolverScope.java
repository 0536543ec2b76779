package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Stands in for an inlined kotlin-reflect name-resolution scope (no served class matches): a table
 * of entries and the resolver that resolves the direct ones and knows the others.
 */
public final class NameResolverScope {
    public final Data data;

    public NameResolverScope(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<TableEntry> entries;
        public final EntryResolver resolver;

        public Data(List<TableEntry> entries, EntryResolver resolver) {
            this.entries = entries;
            this.resolver = resolver;
        }
    }

    public abstract static class EntryResolver {
        public final Collection<TableEntry> knownEntries;

        public EntryResolver(Collection<TableEntry> knownEntries) {
            this.knownEntries = knownEntries;
        }

        public abstract Object resolve(TableEntry entry);
    }
}
