package unnamed;

import java.util.List;

/**
 * Stateless shared i22 whose a() calls o() on the jj1 from kj1.h, narrows the result with an int
 * cast and boxes it.
 */
public final class IntConfigSupplier implements i22 {
    public static final i22 INSTANCE = new IntConfigSupplier();

    @Override
    public final Object a() {
        List flags = qy1.a;
        return Integer.valueOf((int) ((jj1) kj1.h.a()).o());
    }
}
