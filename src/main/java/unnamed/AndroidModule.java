package unnamed;

/**
 * The component's module of Android bindings (the application as Context); its factories carry
 * the bodies of its provides methods.
 */
public final class AndroidModule {
}
