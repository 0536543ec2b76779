/*
 * Joins Kotlin's callable-member and source-bearing descriptor interfaces without adding members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource;

public interface ScopedSource extends CallableMemberDescriptor, DeclarationDescriptorWithSource {
}
