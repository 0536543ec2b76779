/*
 * Supplies a new xw2 on every get(), built from the stored Context, the result of module.c() and
 * the result of module.d.a(ou2.class).
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements zv2 {
    public final gl2 module;
    public final Context context;

    public ContextBoundProvider(gl2 module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public Object get() {
        gl2 module = this.module;
        Context context = this.context;
        Object ignored = gl2.i;
        return new xw2(context, module.c(), module.d.a(ou2.class));
    }
}
