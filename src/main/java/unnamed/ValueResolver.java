/*
 * Contract for turning Kotlin class descriptors into values of type T and into labels, merging
 * several Kotlin types into one, and binding a type to a descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;

public interface ValueResolver<T> {

  T convert(ClassDescriptor action);

  String labelOf(ClassDescriptor action);

  KotlinType mergeAll(Collection<KotlinType> actions);

  boolean isReady();

  void bind(KotlinType section, ClassDescriptor action);
}
