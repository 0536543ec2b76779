package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stands in for coil's sealed FetchResult (served, but Java cannot call its synthetic
 * constructor): the base of what a fetcher returns.
 */
public abstract class FetchResultBase {
    public FetchResultBase(DefaultConstructorMarker marker) {
    }
}
