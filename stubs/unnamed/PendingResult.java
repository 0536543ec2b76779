package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pending result of the unidentified library that ResultDispatcher serves: the
 * result once it is set, the listeners waiting for it, and the pending work that produces it.
 */
public class PendingResult {
    public Result result;
    public final List<Listener> listeners = new ArrayList<>();
    public Object pending;

    public interface Listener {
        void onResult(Result result);
    }
}
