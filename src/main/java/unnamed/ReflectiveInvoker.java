/*
 * Creates an instance by calling a stored Method on a stored target, with the requested Class as
 * the single argument, once verifyClass has accepted the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker extends InvokerBase {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public <T> T instantiate(Class<T> requested) throws IllegalAccessException, InvocationTargetException {
        verifyClass(requested);
        // Reflection failures surface as IllegalAccessException or InvocationTargetException; the
        // cast to T is unchecked, so a wrong return type fails only where the caller uses it.
        return (T) method.invoke(target, requested);
    }
}
