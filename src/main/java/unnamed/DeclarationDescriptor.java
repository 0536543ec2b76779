/*
 * Contract for a named, annotated declaration that accepts a visitor plus a data argument and
 * returns the visitor's result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface DeclarationDescriptor extends Annotated {

   <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);

   DeclarationDescriptor b_5();

   DeclarationDescriptor c_4();

   Name getName();
}
