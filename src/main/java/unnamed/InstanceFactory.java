/*
 * Zero-argument Kotlin lambda that builds a new ModelHolder each time it is invoked; ModelHolder's
 * lazy FACTORY calls the shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda implements Function0 {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // The 0 passed up is the lambda's arity: it takes no parameters.
        super(0);
    }

    @Override
    public Object invoke() {
        return new ModelHolder((DefaultConstructorMarker) null);
    }
}
