package unnamed;

public abstract class OwnedDeclaration extends DeclarationBase {
    public final DeclarationDescriptor owner;
    public final Scope mClassListener;
    public final boolean mParameterized;

    public OwnedDeclaration(ReactiveFactory resourcesFactory, DeclarationDescriptor owner, Name name, Scope scope, boolean isHidden) {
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
    public Scope getScope() {
        return this.mClassListener;
    }

    @Override
    public boolean isReified() {
        return this.mParameterized;
    }
}
