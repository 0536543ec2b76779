package unnamed;

public final class JvmBuiltinsProvider extends ArityLambda implements NoArgFunction {
    public final BuiltinsHolder owner;

    public JvmBuiltinsProvider(BuiltinsHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        BuiltInsModule module = this.owner.components.builtInsModule;
        // Fails loudly if used before builtInsModule was set, rather than returning null.
        if (module == null) {
            throw new AssertionError("JvmBuiltins has not been initialized properly");
        } else {
            return module;
        }
    }
}
