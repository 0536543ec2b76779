/*
 * Represents a named visibility level with a public-API flag, leaving subclasses to decide access
 * in isVisible. compareVisibility orders two levels by their ranks in Visibilities.RANKS, and
 * toString reports the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import java.util.Map;

public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    public Visibility(String name, boolean isPublicAPI) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public abstract boolean isVisible(ReceiverValue receiver, DeclarationDescriptorWithVisibility what, DeclarationDescriptor from);

    public String getName() {
        return this.name;
    }

    /**
     * By default this returns the instance itself. Subclasses can override it to map onto another
     * Visibility.
     */
    public Visibility normalize() {
        return this;
    }

    /**
     * Returns 0 for the same instance. When both levels are ranked and their ranks differ, it
     * returns this rank minus the other rank. Otherwise, when either level is unranked or the
     * ranks are equal, it returns null. For example, ranks 3 and 1 give 2, so a positive result
     * means this level has the higher rank.
     */
    public Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Integer result;

        if (this == visibility) {
            result = 0;
        } else {
            Map<Visibility, Integer> ranks = Visibilities.RANKS;
            Integer thisRank = ranks.get(this);
            Integer otherRank = ranks.get(visibility);

            if (thisRank != null && otherRank != null && !thisRank.equals(otherRank)) {
                result = thisRank - otherRank;
            } else {
                result = null;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
