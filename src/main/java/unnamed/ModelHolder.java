/*
 * A KotlinBuiltIns backed by a lock-based storage manager. Each constructor creates its built-ins
 * module at once, passing false. FACTORY builds one shared instance through InstanceFactory the
 * first time its value is read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ModelHolder extends KotlinBuiltIns {

    public static final Companion COMPANION = new Companion(null);

    public static final Lazy<ModelHolder> FACTORY = LazyKt.lazy(InstanceFactory.INSTANCE);

    public ModelHolder() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        this.createBuiltInsModule(false);
    }

    /**
     * The marker argument is ignored; this constructor does the same work as the no-argument one.
     */
    public ModelHolder(DefaultConstructorMarker moduleConfig) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        this.createBuiltInsModule(false);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker moduleConfig) {
        }
    }
}
