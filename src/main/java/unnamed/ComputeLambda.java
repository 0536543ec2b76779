/*
 * Kotlin one-argument function over the entries of its owner's data. The argument is an index. For
 * a direct entry it returns the resolver's resolve result; otherwise it returns whether the
 * resolver's knownEntries contains that entry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComputeLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object arg) {
        // The argument must be a Number. An index past the end of entries makes elementAt throw.
        int iter = ((Number) arg).intValue();
        NameResolverScope scope = owner;
        TableEntry f = CollectionsKt.elementAt(scope.data.entries, iter);
        return f.direct ? scope.data.resolver.resolve(f) : CollectionsKt.contains(scope.data.resolver.knownEntries, f);
    }

    public final NameResolverScope owner;

    public ComputeLambda(NameResolverScope owner) {
        // Arity 1 matches the Function1 interface.
        super(1);
        this.owner = owner;
    }
}
