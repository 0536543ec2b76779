package unnamed;

public final class InstanceFactory extends FunctionBase implements Function0 {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        // The null config is ignored by the constructor.
        return new ModelHolder((ModuleConfig) null);
    }
}
