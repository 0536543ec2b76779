/*
 * Value object pairing a variant id with a venue. Equality needs the same id and equal venues, and
 * two null venues count as equal.
 */
package unnamed;

public class ValuableVariant {
    public final Venue mVenue;
    public final int mId;

    public ValuableVariant(int variantId, Venue venue) {
        mVenue = venue;
        mId = variantId;
    }

    @Override
    public boolean equals(Object o) {

        boolean b = true;
        if (this == o)
            return true;

        if (!(o instanceof ValuableVariant))
            return false;

        ValuableVariant variant = (ValuableVariant) o;

        if (mId != variant.mId)
            return false;

        if (mVenue != null) {
            b = mVenue.equals(variant.mVenue);
        } else if (variant.mVenue != null) {
            b = false;
        }

        return b;
    }

    @Override
    public int hashCode() {
        // Hashing only the id stays consistent with equals, since equal objects always share an
        // id. Variants that differ only by venue share a hash.
        return mId;
    }

    @Override
    public String toString() {
        return "ValuableVariant{" +
                "mVenue=" + mVenue +
                ", mId=" + mId +
                '}';
    }
}
