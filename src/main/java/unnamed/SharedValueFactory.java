package unnamed;

import dagger.internal.Factory;

/**
 * The factory of the app's clock: one shared instance, a new TimeStampProvider on each get.
 */
public final class SharedValueFactory implements Factory<TimeStampProvider> {
    @Override
    public TimeStampProvider get() {
        return new TimeStampProvider();
    }

    public static final class InstanceHolder {
        public static final SharedValueFactory INSTANCE = new SharedValueFactory();
    }
}
