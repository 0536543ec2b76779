/*
 * Immutable value pairing a nullability qualifier with a flag telling whether it only yields
 * warnings. Equality, hashing and the text form use both fields. copy$default makes a changed
 * copy, keeping the current value for any omitted argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import java.util.Objects;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean forWarningOnly) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = forWarningOnly;
    }

    /**
     * Mask bit 1 keeps the current qualifier and bit 2 keeps the current flag, ignoring the passed
     * values. Example: mask 1 with flag true keeps the qualifier and sets the flag to true; mask 3
     * gives an equal copy.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier qualifier, boolean forWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        forWarningOnly = (mask & 2) != 0 ? nullabilityQualifierWithMigrationStatus.isForWarningOnly : forWarningOnly;
        // The source object must be non-null even when the mask keeps neither of its fields.
        Objects.requireNonNull(nullabilityQualifierWithMigrationStatus);
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(qualifier, forWarningOnly);
    }

    @Override
    public boolean equals(Object thatObject) {
        // The same object is equal at once; otherwise both the qualifier and the flag must match.
        if (this != thatObject) {
            if (!(thatObject instanceof NullabilityQualifierWithMigrationStatus)) {
                return false;
            }
            NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) thatObject;
            if (!Intrinsics.areEqual(this.qualifier, nullabilityQualifierWithMigrationStatus.qualifier) || this.isForWarningOnly != nullabilityQualifierWithMigrationStatus.isForWarningOnly) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        NullabilityQualifier qualifier = this.qualifier;
        // The qualifier hash is multiplied by 31, then 1 is added when the flag is set. Example:
        // qualifier hash 7 with the flag set gives 7 × 31 + 1 = 218.
        int hashCode = (qualifier != null ? qualifier.hashCode() : 0) * 31;
        boolean warningOnly = this.isForWarningOnly;
        if (warningOnly) {
            warningOnly = true;
        }
        int warningHash = warningOnly ? 1 : 0;
        return hashCode + warningHash;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderWithString = StringHelper.newBuilderWithString("NullabilityQualifierWithMigrationStatus(qualifier=");
        newBuilderWithString.append(this.qualifier);
        newBuilderWithString.append(", isForWarningOnly=");
        // Produces text of the form NullabilityQualifierWithMigrationStatus(qualifier=...,
        // isForWarningOnly=true).
        return StringHelper.appendBoolAndString(newBuilderWithString, this.isForWarningOnly, ")");
    }
}
