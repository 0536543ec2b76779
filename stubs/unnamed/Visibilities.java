package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for kotlin-reflect's Visibilities rank table (private in the served kotlin-reflect):
 * the rank of each Visibility, filled by whoever defines the visibilities.
 */
public final class Visibilities {
    public static final Map<Visibility, Integer> RANKS = new HashMap<>();
}
