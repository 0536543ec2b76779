/*
 * Comparator that orders elements, cast to DistanceItem, by ascending distance using Kotlin's
 * compareValues; DistanceCalculator uses it to sort items nearest first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator<T> implements java.util.Comparator<T> {

    @java.lang.Override()
    public final int compare(T lhs, T rhs) {
        return ComparisonsKt.compareValues(((DistanceItem) lhs).distance, ((DistanceItem) rhs).distance);
    }
}
