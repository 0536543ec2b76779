package unnamed;

import java.util.List;

/** Stand-in for kotlin-reflect's inlined binary module data: the module's annotation names. */
public final class StateList {
    public final List<?> annotations;

    public StateList(List<?> annotations) {
        this.annotations = annotations;
    }
}
