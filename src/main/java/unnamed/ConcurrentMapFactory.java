/*
 * Gson ObjectConstructor that returns a new, empty ConcurrentHashMap on each construct call; the
 * ConstructorConstructor argument is accepted but not kept.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements ObjectConstructor {

    @java.lang.Override()
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    public ConcurrentMapFactory(ConstructorConstructor constructorConstructor) {
        super();
    }
}
