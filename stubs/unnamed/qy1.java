package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Google services internal: the registry of measurement flags. */
public final class qy1 {
    public static final List a = new ArrayList();
}
