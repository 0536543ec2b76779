package unnamed;

import java.util.List;

public final class LocationRequirements {
    public static final Companion Companion = new Companion(null);
    public static final LocationRequirements EMPTY = new LocationRequirements(j05.g);
    public final List<uk5> requirements;

    public static final class Companion {
        public Companion(a35 marker) {
        }

        public final LocationRequirements fromTable(vk5 table) {
            LocationRequirements requirements;
            f35.f(table, "table");
            // Every empty table maps to the one shared EMPTY instance. Otherwise the table's list
            // is stored directly, without a copy.
            if (table.h.size() == 0) {
                LocationRequirements empty = LocationRequirements.EMPTY;
                requirements = LocationRequirements.EMPTY;
            } else {
                List<uk5> list = table.h;
                f35.b(list, "table.requirementList");
                requirements = new LocationRequirements(list, null);
            }
            return requirements;
        }
    }

    /**
     * The a35 argument only selects this overload and is not stored.
     */
    public LocationRequirements(List list, a35 marker) {
        this.requirements = list;
    }

    public LocationRequirements(List<uk5> list) {
        this.requirements = list;
    }
}
