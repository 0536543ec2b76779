/*
 * Pairs an annotation descriptor with an optional use-site target, with field-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUseSiteTarget;

public final class AnnotationWithTarget {
    public final AnnotationDescriptor annotation;
    public final AnnotationUseSiteTarget target;

    public AnnotationWithTarget(AnnotationDescriptor annotation, AnnotationUseSiteTarget target) {
        // Only the annotation is checked. The target may be null, and equals and hashCode both
        // handle the null case.
        Intrinsics.checkParameterIsNotNull(annotation, "annotation");
        this.annotation = annotation;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnnotationWithTarget)) {
                return false;
            }
            AnnotationWithTarget annotationWithTarget = (AnnotationWithTarget) obj;
            // Kotlin's areEqual is null-safe, so two instances with equal annotations and null
            // targets compare equal.
            if (!Intrinsics.areEqual(this.annotation, annotationWithTarget.annotation) || !Intrinsics.areEqual(this.target, annotationWithTarget.target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AnnotationDescriptor annotation = this.annotation;
        // Uses the usual 31-based combination, with null mapped to 0: an annotation hash of 5 and
        // a null target give 5 * 31 + 0 = 155.
        int hashCode = (annotation != null ? annotation.hashCode() : 0) * 31;
        AnnotationUseSiteTarget target = this.target;
        return hashCode + (target != null ? target.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.newBuilder("AnnotationWithTarget(annotation=");
        builder.append(this.annotation);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(")");
        return builder.toString();
    }
}
