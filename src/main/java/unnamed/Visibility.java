package unnamed;

import java.util.Map;

public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    public Visibility(String name, boolean isPublicAPI) {
        Intrinsics.f(name, "name");
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public abstract boolean isVisible(ReceiverValue receiver, DeclarationWithVisibility what, DeclarationDescriptor from);

    public String getName() {
        return this.name;
    }

    public Visibility normalize() {
        return this;
    }

    public Integer compareVisibility(Visibility visibility) {
        Intrinsics.f(visibility, "visibility");
        Visibility defaultVisibility = Visibilities.DEFAULT_VISIBILITY;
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
