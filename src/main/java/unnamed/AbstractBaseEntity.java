/*
 * Abstract main-thread coroutine dispatcher that also implements Delay; both constructors do
 * nothing, including the one taking Kotlin's default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractBaseEntity extends MainCoroutineDispatcher implements Delay {
    public AbstractBaseEntity() {
    }

    public AbstractBaseEntity(DefaultConstructorMarker marker) {
    }
}
