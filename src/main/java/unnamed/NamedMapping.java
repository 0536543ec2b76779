/*
 * Holds a name and a map from strings to MappingEntry values, with toString returning the name;
 * EMPTY and CORRUPTED are shared instances with empty maps.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class NamedMapping {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final NamedMapping EMPTY;
    public static final NamedMapping CORRUPTED;
    public final Map<String, MappingEntry> states;
    public final String name;

    static {
        // The two sentinels differ only in name; equals isn't overridden, so they compare unequal
        // and are told apart by reference or by toString.
        EMPTY = new NamedMapping(MapsKt.emptyMap(), new StateList(EmptyList.INSTANCE), "EMPTY");
        CORRUPTED = new NamedMapping(MapsKt.emptyMap(), new StateList(EmptyList.INSTANCE), "CORRUPTED");
    }

    public NamedMapping(Map<String, MappingEntry> states, StateList stateList, String name) {
        this.states = states;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Delegates to the main constructor; the marker argument is ignored.
     */
    public NamedMapping(Map state, StateList stateList, String name, DefaultConstructorMarker marker) {
        this(state, stateList, name);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
