/*
 * Overridability rule for Kotlin reflection descriptors that rules only on pairs of properties
 * sharing a name. It decides by whether each one is a Java field according to
 * JavaDescriptorUtilKt.isJavaField, and returns UNKNOWN for every other pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaDescriptorUtilKt;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class OverridableMembersChecker
        implements ExternalOverridabilityCondition {
    /**
     * Decides only when both are PropertyDescriptor with equal names. If uy4.O0 holds for both the result is
     * OVERRIDABLE, and for exactly one INCOMPATIBLE. Every other case is UNKNOWN.
     */
    @Override
    public ExternalOverridabilityCondition.Result isOverridable(final CallableDescriptor superDescriptor, final CallableDescriptor subDescriptor, final ClassDescriptor subClassDescriptor) {
        final ExternalOverridabilityCondition.Result unknown = ExternalOverridabilityCondition.Result.UNKNOWN;
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        // Functions, or a property paired with a non-property, go straight to UNKNOWN.
        if (subDescriptor instanceof PropertyDescriptor && superDescriptor instanceof PropertyDescriptor) {
            final PropertyDescriptor subFunction = (PropertyDescriptor) subDescriptor;
            final PropertyDescriptor superFunction = (PropertyDescriptor) superDescriptor;
            if (!Intrinsics.areEqual(subFunction.getName(), superFunction.getName())) {
                return unknown;
            }
            // Two same-named Java fields are accepted as an override.
            if (JavaDescriptorUtilKt.isJavaField(subFunction) && JavaDescriptorUtilKt.isJavaField(superFunction)) {
                return ExternalOverridabilityCondition.Result.OVERRIDABLE;
            }
            // Reached only when they are not both Java fields, so true here means exactly one is,
            // for example a non-field property against a Java field of that name, which is
            // INCOMPATIBLE; if neither is a Java field, the call falls through to UNKNOWN.
            if (JavaDescriptorUtilKt.isJavaField(subFunction) || JavaDescriptorUtilKt.isJavaField(superFunction)) {
                return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
            }
        }
        return unknown;
    }

    @Override
    public ExternalOverridabilityCondition.Contract getContract() {
        // BOTH makes the result apply to conflict checks and success checks alike.
        return ExternalOverridabilityCondition.Contract.BOTH;
    }
}
