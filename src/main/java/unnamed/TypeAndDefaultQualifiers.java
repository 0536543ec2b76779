/*
 * Pairs a Kotlin type with its Java default qualifiers as an immutable value whose equality, hash
 * and text all cover both fields, so it can serve as a map key or set member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeAndDefaultQualifiers {
    public final KotlinType type;
    public final JavaDefaultQualifiers defaultQualifiers;

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise both fields must match, and two nulls
        // count as equal.
        if (this != other) {
            if (other instanceof TypeAndDefaultQualifiers) {
                TypeAndDefaultQualifiers that = (TypeAndDefaultQualifiers) other;
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.defaultQualifiers, that.defaultQualifiers)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        KotlinType type = this.type;
        // A null field adds 0; for example, a type hash of 5 and a qualifiers hash of 2 give
        // 5*31+2=157.
        int result = (type != null ? type.hashCode() : 0) * 31;
        JavaDefaultQualifiers defaultQualifiers = this.defaultQualifiers;
        return result + (defaultQualifiers != null ? defaultQualifiers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ")";
    }

    public TypeAndDefaultQualifiers(KotlinType type, JavaDefaultQualifiers defaultQualifiers) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
    }

}
