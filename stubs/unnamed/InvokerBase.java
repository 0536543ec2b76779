package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Modifier;

/**
 * Stand-in for gson's inlined UnsafeAllocator base: subclasses instantiate a class without calling
 * its constructor; interfaces and abstract classes are refused first.
 */
public abstract class InvokerBase extends UnsafeAllocator {
    public abstract <T> T instantiate(Class<T> requested) throws Exception;

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        return instantiate(c);
    }

    public static void verifyClass(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
