/*
 * Shared stateless instance; each a() call takes zi1.h.a(), casts it to cj1 and returns a().
 */
package unnamed;

import java.util.List;

public final class ProfileListSupplier extends Object implements i22 {
    public static final i22 INSTANCE = new ProfileListSupplier();

    @Override
    public final Object a() {
        List list = qy1.a;
        return ((cj1) zi1.h.a()).a();
    }
}
