package unnamed;

/**
 * A JVM type is an array of an element type, an object named by internal name, or a primitive.
 */
public abstract class JvmType {

    public static final class Array extends JvmType {
        public final JvmType elementType;

        public Array(JvmType elementType) {
            // The marker argument is unused here.
            super(null);
            Intrinsics.f(elementType, "elementType");
            this.elementType = elementType;
        }
    }

    public static final class Object extends JvmType {
        public final String internalName;

        public Object(String internalName) {
            super(null);
            Intrinsics.f(internalName, "internalName");
            this.internalName = internalName;
        }
    }

    public static final class Primitive extends JvmType {
        public final PrimitiveKind jvmPrimitiveType;

        /**
         * Unlike the other kinds, this argument is not null-checked.
         */
        public Primitive(PrimitiveKind jvmPrimitiveType) {
            super(null);
            this.jvmPrimitiveType = jvmPrimitiveType;
        }
    }

    @Override
    public String toString() {
        // Text form comes from the factory, not from the fields here.
        return JvmTypeFactoryImpl.INSTANCE.toString(this);
    }

    public JvmType(ModuleConfig marker) {
    }

    public JvmType() {
    }
}
