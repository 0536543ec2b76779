/*
 * Stateless shared i22 whose a() reads tl1.h, casts the result to wl1 and returns that object's
 * a().
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements i22 {
    public static final i22 INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object a() {
        List flags = qy1.a;
        return ((wl1) tl1.h.a()).a();
    }
}
