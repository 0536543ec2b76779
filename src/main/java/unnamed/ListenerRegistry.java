package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry {
    public interface FloatListener {
        void onValueChanged(float value);
    }

    /**
     * Starts disabled. The listener set starts with capacity 0.
     */
    public boolean enabled = false;
    public final Set<FloatListener> listeners = new vm<>(0);
    public final Map<String, cl0> values = new HashMap<>();
}
