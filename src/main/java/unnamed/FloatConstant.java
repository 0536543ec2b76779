/*
 * Wraps a float literal as a constant value whose type is the module's built-in primitive Float
 * type. The module supplies the built-ins, so the returned type belongs to that module's type
 * system.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Objects;

public final class FloatConstant extends ConstantValue<Float> {
    public FloatConstant(float value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        // Fails fast if the module has no built-ins instead of failing inside the lookup.
        Objects.requireNonNull(builtIns);
        KotlinType floatType = builtIns.getPrimitiveKotlinType(PrimitiveType.FLOAT);
        return floatType;
    }

    @Override
    public String toString() {
        // Renders a literal with a conversion suffix, so a value of 2.5f prints as
        // "2.5.toFloat()".
        return ((Number) this.getValue()).floatValue() + ".toFloat()";
    }
}
