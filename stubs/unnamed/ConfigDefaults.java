package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Google services internal: the registered config defaults. */
public final class ConfigDefaults {
    public static final List DEFAULTS = new ArrayList();
}
