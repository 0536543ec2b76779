package unnamed;

public final class ModelHolder extends StateHolder {

    public static final Companion COMPANION = new Companion(null);

    /**
     * InstanceFactory builds the single instance when it is first asked for.
     */
    public static final LazySingleton<ModelHolder> FACTORY = new LazySingleton<>(InstanceFactory.INSTANCE);

    public ModelHolder() {
        super(new StateStore());
        this.init();
    }

    /**
     * The config argument is ignored; this acts like the no-argument constructor.
     */
    public ModelHolder(ModuleConfig moduleConfig) {
        super(new StateStore());
        this.init();
    }

    public static final class Companion {

        public Companion(ModuleConfig moduleConfig) {
        }
    }
}
