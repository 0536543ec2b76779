/*
 * Orders ValuableVariant objects by their venue number, with null numbers first and two nulls
 * treated as equal.
 */
package unnamed;

import java.util.Comparator;

public final class ByNumberComparator implements Comparator {
    public static final ByNumberComparator INSTANCE = new ByNumberComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = LocationFetcher.TAG;
        Integer n = ((ValuableVariant) obj).mVenue.number;
        Integer n2 = ((ValuableVariant) obj2).mVenue.number;
        if (n == null || n2 == null) {
            // Here n == n2 holds only when both are null.
            return n == n2 ? 0 : (n == null ? -1 : 1);
        }
        return n.intValue() - n2.intValue();
    }
}
