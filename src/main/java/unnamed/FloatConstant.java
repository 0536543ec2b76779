package unnamed;

import java.util.Objects;

public final class FloatConstant extends ConstValue<Float> {
    public FloatConstant(float value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        Checks.checkParameterNotNull(module, "module");
        BuiltInTypes builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        // The type always comes from the module's built-ins.
        TypeRef floatType = builtIns.getPrimitiveType(PrimitiveKind.FLOAT);
        return floatType;
    }

    @Override
    public String toString() {
        // Renders the value with a ".toFloat()" suffix, e.g. 1.5f gives "1.5.toFloat()".
        return ((Number) this.value).floatValue() + ".toFloat()";
    }
}
