package unnamed;

import java.util.List;

/**
 * Stateless shared i22 whose a() reads al1.h, casts the result to zk1 and returns that object's
 * b().
 */
public final class FeatureValueSupplier implements i22 {
    public static final i22 INSTANCE = new FeatureValueSupplier();

    @Override
    public final Object a() {
        List flags = qy1.a;
        return ((zk1) al1.h.a()).b();
    }
}
