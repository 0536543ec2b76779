/*
 * Value record describing a binary version mismatch: the actual and expected versions, the file
 * path and the class id. The constructor rejects nulls, and equals and hashCode cover all four
 * fields in the same order, so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionError<T extends BinaryVersion> {
    public final T actualVersion;
    public final T expectedVersion;

    public final String filePath;

    public final ClassId classId;

    public IncompatibleVersionError(T actualVersion, T expectedVersion, String filePath, ClassId classId) {
        // Each check throws with the parameter name on null, so all fields are non-null after
        // construction.
        Intrinsics.checkNotNullParameter(actualVersion, "actualVersion");
        Intrinsics.checkNotNullParameter(expectedVersion, "expectedVersion");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IncompatibleVersionError) {
                IncompatibleVersionError that = (IncompatibleVersionError)other;
                // areEqual is a null-safe equals; every field must match.
                if (Intrinsics.areEqual(this.actualVersion, that.actualVersion) && Intrinsics.areEqual(this.expectedVersion, that.expectedVersion) && Intrinsics.areEqual(this.filePath, that.filePath) && Intrinsics.areEqual(this.classId, that.classId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        T version = this.actualVersion;
        int classIdHash = 0;
        int actualHash;
        if (version != null) {
            actualHash = version.hashCode();
        } else {
            actualHash = 0;
        }

        version = this.expectedVersion;
        int expectedHash;
        if (version != null) {
            expectedHash = version.hashCode();
        } else {
            expectedHash = 0;
        }

        String path = this.filePath;
        int pathHash;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }

        ClassId id = this.classId;
        if (id != null) {
            classIdHash = id.hashCode();
        }

        // Standard 31-multiplier combine: with hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4
        // = 31810.
        return ((actualHash * 31 + expectedHash) * 31 + pathHash) * 31 + classIdHash;
    }

    /**
     * Output is labelled IncompatibleVersionErrorData and lists the fields in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IncompatibleVersionErrorData(actualVersion=");
        builder.append(this.actualVersion);
        builder.append(", expectedVersion=");
        builder.append(this.expectedVersion);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", classId=");
        builder.append(this.classId);
        builder.append(")");
        return builder.toString();
    }
}
