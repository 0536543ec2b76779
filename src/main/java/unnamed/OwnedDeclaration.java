/*
 * Serves as the base for declarations that belong to an owning DeclarationDescriptor. It stores
 * the owner, a Variance and a boolean alongside the factory and name that it passes to
 * DeclarationBase. The Variance received as scope is returned by getScope, and the isHidden
 * argument is returned by isReified. All three values are fixed at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class OwnedDeclaration extends DeclarationBase {
    public final DeclarationDescriptor owner;
    public final Variance mClassListener;
    public final boolean mParameterized;

    public OwnedDeclaration(ReactiveFactory resourcesFactory, DeclarationDescriptor owner, Name name, Variance scope, boolean isHidden) {
        super(resourcesFactory, name);

        this.owner = owner;
        this.mClassListener = scope;
        this.mParameterized = isHidden;
    }

    @Override
    public DeclarationDescriptor getOwner() {
        return this.owner;
    }

    @Override
    public Variance getScope() {
        return this.mClassListener;
    }

    @Override
    public boolean isReified() {
        return this.mParameterized;
    }
}
