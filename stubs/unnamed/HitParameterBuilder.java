package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an inlined Google Analytics internal: builds the parameters of a hit. */
public class HitParameterBuilder<T extends HitParameterBuilder<T>> {
    public final Map<String, String> params = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final T set(String name, String value) {
        if (name != null) {
            params.put(name, value);
        }
        return (T) this;
    }
}
