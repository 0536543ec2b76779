/*
 * Abstract base for Kotlin reflection type-parameter descriptors that carry no annotations,
 * forwarding the other constructor arguments to AbstractTypeParameterDescriptor and rendering a
 * short readable form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeParameterDescriptorBase extends AbstractTypeParameterDescriptor {
    public TypeParameterDescriptorBase(
        StorageManager containingDeclaration,
        DeclarationDescriptor declaration,
        Name name,
        Variance variance,
        boolean isReified,
        int index,
        SourceElement source,
        SupertypeLoopChecker origin
    ) {
        // Annotations are fixed to the empty set, so callers cannot supply any.
        super(containingDeclaration, declaration, Annotations.Companion.getEMPTY(), name, variance, isReified, index, source, origin);
    }

    @Override
    public String toString() {
        // Adds "reified " and the variance's string form plus a space only when present; a
        // non-reified invariant parameter T prints just "T".
        return String.format("%s%s%s", isReified() ? "reified " : "", (getVariance() != Variance.INVARIANT) ? (getVariance() + " ") : "", getName());
    }

}
