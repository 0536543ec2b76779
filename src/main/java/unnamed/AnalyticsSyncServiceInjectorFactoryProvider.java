package unnamed;

import javax.inject.Provider;

/**
 * Hands the component's injector factory for its type to the DispatchingAndroidInjector; a new
 * factory on each call, made only when an instance of that type asks to be injected.
 */
public final class AnalyticsSyncServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AnalyticsSyncServiceInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AnalyticsSyncServiceInjectorFactory();
    }
}
