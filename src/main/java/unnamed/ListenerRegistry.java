/*
 * Holds an enabled flag that starts false, a set of float listeners and a map from string keys to
 * mean calculators; no behavior is attached here.
 */
package unnamed;

import androidx.collection.ArraySet;
import com.airbnb.lottie.utils.MeanCalculator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry {
    public interface FloatListener {
        void onValueChanged(float value);
    }

    public boolean enabled = false;
    public final Set<FloatListener> listeners = new ArraySet<>(0);
    public final Map<String, MeanCalculator> values = new HashMap<>();
}
