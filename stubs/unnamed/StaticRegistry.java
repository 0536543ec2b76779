package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Google services internal: the registry of phenotype flags. */
public final class StaticRegistry {
    public static final List entries = new ArrayList();
}
