/*
 * Kotlin property reference with no bound receiver that reads the property by calling its getter.
 * The container must be class-based, or the cast throws ClassCastException. The last flag is 1
 * unless the container is a KClass.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyGetterAdapter extends PropertyReference0 {
    public PropertyGetterAdapter(KDeclarationContainer property,
                                 String owner,
                                 String signature) {
        super(CallableReference.NO_RECEIVER,
                ((ClassBasedDeclarationContainer) property).getJClass(), owner, signature, !(property instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
