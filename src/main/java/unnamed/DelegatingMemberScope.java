/*
 * Forwards every MemberScope lookup shown to the scope returned by the abstract getWorkerScope(),
 * so a subclass only has to supply that scope. Each of the six overrides calls getWorkerScope()
 * afresh and returns its result unchanged. Names, lookup locations and filters are passed through
 * as given, so results, empty collections and nulls all come straight from the worker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import java.util.Collection;
import java.util.Set;

public abstract class DelegatingMemberScope implements MemberScope {
   /**
    * Called again on every forwarded lookup, so a subclass may build the worker lazily or swap it.
    * It must not return null, or each forwarding method throws NullPointerException.
    */
   public abstract MemberScope getWorkerScope();

   @Override
   public Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(Name name, LookupLocation location) {
      return this.getWorkerScope().getContributedFunctions(name, location);
   }

   @Override
   public Set<Name> getFunctionNames() {
      return this.getWorkerScope().getFunctionNames();
   }

   @Override
   public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
      return this.getWorkerScope().getContributedClassifier(name, location);
   }

   @Override
   public Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
      return this.getWorkerScope().getContributedDescriptors(kindFilter, nameFilter);
   }

   @Override
   public Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LookupLocation location) {
      return this.getWorkerScope().getContributedVariables(name, location);
   }

   @Override
   public Set<Name> getVariableNames() {
      return this.getWorkerScope().getVariableNames();
   }
}
