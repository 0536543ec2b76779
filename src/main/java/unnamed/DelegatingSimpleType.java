/*
 * Wraps a Kotlin reflection SimpleType and derives changed copies from it. Annotation changes go
 * through the type attributes. A nullability change is applied to the wrapped delegate, and the
 * current attributes are then set on the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public abstract class DelegatingSimpleType extends kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType {
    public final SimpleType delegate;

    public DelegatingSimpleType(SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Same logic as replaceAnnotations, typed as UnwrappedType.
     */
    public UnwrappedType replaceAnnotationsAsType(Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Reference comparison: passing the same Annotations object returns this unchanged; any
        // other object builds a new type through replaceAttributes.
        return newAnnotations != getAnnotations() ? replaceAttributes(TypeAttributesKt.replaceAnnotations(getAttributes(), newAnnotations)) : this;
    }

    public SimpleType withNullability(boolean z) {
        // Asking for the nullability already in place returns this, so no new type is built.
        if (z == isMarkedNullable()) {
            return this;
        }
        // Nullability is changed on the delegate, then this type's attributes are set on that
        // result.
        return this.delegate.makeNullableAsSpecified(z).replaceAttributes(getAttributes());
    }

    public SimpleType replaceAnnotations(Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return newAnnotations != getAnnotations() ? replaceAttributes(TypeAttributesKt.replaceAnnotations(getAttributes(), newAnnotations)) : this;
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }
}
