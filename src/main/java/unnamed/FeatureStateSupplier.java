package unnamed;

import java.util.List;

/**
 * Stateless shared i22 whose a() reads em1.h, casts the result to dm1 and returns that object's
 * b().
 */
public final class FeatureStateSupplier implements i22 {
    public static final i22 INSTANCE = new FeatureStateSupplier();

    @Override
    public final Object a() {
        List flags = qy1.a;
        return ((dm1) em1.h.a()).b();
    }
}
