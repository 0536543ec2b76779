package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Stands in for an inlined kotlin-reflect declaration base (no served class takes this storage
 * factory): a named declaration made through a storage factory, with its owner, variance and
 * reified flag left to subclasses.
 */
public abstract class DeclarationBase {
    public final ReactiveFactory storageManager;
    public final Name name;

    public DeclarationBase(ReactiveFactory storageManager, Name name) {
        this.storageManager = storageManager;
        this.name = name;
    }

    public abstract DeclarationDescriptor getOwner();

    public abstract Variance getScope();

    public abstract boolean isReified();
}
