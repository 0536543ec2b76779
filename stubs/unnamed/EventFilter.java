package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for an inlined Firebase analytics-connector internal: the event names that are not passed on. */
public final class EventFilter {
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
}
