/*
 * Checks each received list and, only when it is empty, builds a message including source.b() and
 * passes it to oc3.b; non-empty lists are ignored.
 */
package unnamed;

import java.util.List;

public final class VariantsEmptyWarner<T> implements lt4 {
    public final mm0 source;

    public VariantsEmptyWarner(mm0 source) {
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        f35.e(list, "it");
        if (list.isEmpty()) {
            StringBuilder sb = ll0.M("Empty variants for geofence valuable (can be filtered if location == null): ");
            sb.append((un3) this.source.b());
            oc3.b(sb.toString());
        }
    }
}
