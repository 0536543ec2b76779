/*
 * Computes the value stored in the Java field behind a CachedProperty, which the property caches
 * as its delegate. The field is read from the bound receiver. When there is no bound receiver and
 * the property is not an extension property, it fails with a RuntimeException. A reflective access
 * failure is rethrown unchecked as IllegalPropertyDelegateAccessException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.KPropertyImpl;

import java.lang.reflect.Field;

import kotlin.reflect.full.IllegalPropertyDelegateAccessException;

public final class DelegateInitializer extends Lambda implements Function0 {

    public final CachedProperty property;

    public DelegateInitializer(CachedProperty cachedProperty) {
        super(0);
        this.property = cachedProperty;
    }

    @Override
    public final Object invoke() {

            KPropertyImpl owner = this.property;
            Field field = owner.getJavaField();
            Object receiver = this.property.getBoundReceiver();
            try {
                // The code continues past this check only when a receiver is bound or the
                // descriptor has an extension receiver parameter.
                if (receiver == CallableReference.NO_RECEIVER && owner.getDescriptor().getExtensionReceiverParameter() == null) {
                    throw new RuntimeException("'" + owner + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                }
                // A property with no backing field yields null as its delegate.
                return field != null ? field.get(receiver) : null;
            } catch (IllegalAccessException illegalAccessException) {
                throw DelegateInitializer.<RuntimeException>rethrow(new IllegalPropertyDelegateAccessException(illegalAccessException));
            }

    }

    // Kotlin throws the checked exception unchecked; so does this.
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        // Generic erasure turns this cast into a cast to Throwable, so a checked exception escapes
        // without a throws clause. The generic return type lets callers write throw before the
        // call.
        throw (T) throwable;
    }
}
