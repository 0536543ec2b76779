/*
 * Shared stateless instance; each a() call takes gl1.h.a(), casts it to fl1 and returns b().
 */
package unnamed;

import java.util.List;

public final class ConfigListSupplier extends Object implements i22 {
    public static final i22 INSTANCE = new ConfigListSupplier();

    @Override
    public final Object a() {
        List list = qy1.a;
        return ((fl1) gl1.h.a()).b();
    }
}
