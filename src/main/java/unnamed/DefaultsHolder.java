package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;

/**
 * Holds the coroutines library's default Delay, read once when this class initialises.
 */
public final class DefaultsHolder {
    public static final Delay DEFAULT = DefaultExecutorKt.getDefaultDelay();
}
