/*
 * Wraps a list of ProtoBuf.VersionRequirement entries read from a version-requirement table,
 * sharing one EMPTY instance for tables without entries.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import java.util.List;

public final class LocationRequirements {
    public static final Companion Companion = new Companion(null);
    /**
     * Backed by Kotlin's EmptyList and shared by every fromTable call on an empty table.
     */
    public static final LocationRequirements EMPTY = new LocationRequirements(EmptyList.INSTANCE);
    public final List<ProtoBuf.VersionRequirement> requirements;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * checkNotNullParameter throws on a null table; a table with 0 requirements returns EMPTY,
         * and any other table a new instance holding the list from getRequirementList().
         */
        public final LocationRequirements fromTable(ProtoBuf.VersionRequirementTable table) {
            LocationRequirements requirements;
            Intrinsics.checkNotNullParameter(table, "table");
            if (table.getRequirementList().size() == 0) {
                LocationRequirements empty = LocationRequirements.EMPTY;
                requirements = LocationRequirements.EMPTY;
            } else {
                List<ProtoBuf.VersionRequirement> list = table.getRequirementList();
                Intrinsics.checkNotNullExpressionValue(list, "table.requirementList");
                requirements = new LocationRequirements(list, null);
            }
            return requirements;
        }
    }

    /**
     * The marker argument is ignored, so this behaves like the single-argument constructor.
     */
    public LocationRequirements(List list, DefaultConstructorMarker marker) {
        this.requirements = list;
    }

    public LocationRequirements(List<ProtoBuf.VersionRequirement> list) {
        this.requirements = list;
    }
}
