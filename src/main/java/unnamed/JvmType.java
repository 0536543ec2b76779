/*
 * Models a JVM type as one of three kinds: an array of some element type, an object type named by
 * its internal name, or a primitive. Arrays nest by holding another JvmType as their element, so a
 * two-dimensional array is an Array wrapping an Array. The text form of every kind comes from the
 * shared factory instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class JvmType {

    public static final class Array extends JvmType {
        public final JvmType elementType;

        public Array(JvmType elementType) {
            super(null);
            Intrinsics.checkNotNullParameter(elementType, "elementType");
            this.elementType = elementType;
        }
    }

    public static final class Object extends JvmType {
        public final String internalName;

        public Object(String internalName) {
            super(null);
            Intrinsics.checkNotNullParameter(internalName, "internalName");
            this.internalName = internalName;
        }
    }

    public static final class Primitive extends JvmType {
        public final JvmPrimitiveType jvmPrimitiveType;

        public Primitive(JvmPrimitiveType jvmPrimitiveType) {
            super(null);
            this.jvmPrimitiveType = jvmPrimitiveType;
        }
    }

    @Override
    public String toString() {
        return JvmTypeFactoryImpl.INSTANCE.toString(this);
    }

    public JvmType(DefaultConstructorMarker marker) {
    }

    public JvmType() {
    }
}
