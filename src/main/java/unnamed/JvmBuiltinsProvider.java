/*
 * Zero-argument Kotlin function that returns the built-ins module of its KotlinBuiltIns owner,
 * read at each call. It throws AssertionError if the module is still null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class JvmBuiltinsProvider extends Lambda implements Function0 {
    public final KotlinBuiltIns owner;

    public JvmBuiltinsProvider(KotlinBuiltIns owner) {
        // Lambda's constructor takes the function's arity, here zero.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ModuleDescriptorImpl module = this.owner.getBuiltInsModule();
        if (module == null) {
            throw new AssertionError("JvmBuiltins has not been initialized properly");
        } else {
            return module;
        }
    }
}
