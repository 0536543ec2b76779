/*
 * Maps a type proto to the number of type arguments it lists; ClassCountCalculator applies the
 * shared INSTANCE to a type and each of its outer types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class NestedClassCounter extends Lambda implements Function1 {
    public static final NestedClassCounter INSTANCE = new NestedClassCounter();

    public NestedClassCounter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProtoBuf.Type typeProto = (ProtoBuf.Type) obj;
        Intrinsics.checkNotNullParameter(typeProto, "it");
        return typeProto.getArgumentList().size();
    }
}
