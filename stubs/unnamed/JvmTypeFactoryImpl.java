package unnamed;

/**
 * Stands in for kotlin-reflect's JvmTypeFactoryImpl (package-private in the served kotlin-reflect):
 * writes a JvmType as its JVM descriptor.
 */
public final class JvmTypeFactoryImpl {
    public static final JvmTypeFactoryImpl INSTANCE = new JvmTypeFactoryImpl();

    public String toString(JvmType type) {
        if (type instanceof JvmType.Array) {
            return "[" + toString(((JvmType.Array) type).elementType);
        }
        if (type instanceof JvmType.Primitive) {
            JvmType.Primitive primitive = (JvmType.Primitive) type;
            return primitive.jvmPrimitiveType != null ? primitive.jvmPrimitiveType.getDesc() : "V";
        }
        return "L" + ((JvmType.Object) type).internalName + ";";
    }
}
