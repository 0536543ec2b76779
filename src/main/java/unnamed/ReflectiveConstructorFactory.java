/*
 * Gson object constructor that holds one reflected constructor and invokes it with no arguments on
 * each construct() call. The ConstructorConstructor argument is accepted but not stored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances by invoking a no-argument constructor reflectively.
 */
public class ReflectiveConstructorFactory implements ObjectConstructor {
    public final Constructor constructor;

    public ReflectiveConstructorFactory(ConstructorConstructor type, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Wraps the exception thrown by the constructor itself rather than the
            // InvocationTargetException around it.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e
                    .getTargetException());
        } catch (IllegalAccessException e) {
            // Access failures surface as an AssertionError, which is an Error rather than a
            // RuntimeException.
            throw new AssertionError(e);
        }
    }
}
