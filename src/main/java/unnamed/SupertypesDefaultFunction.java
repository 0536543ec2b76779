/*
 * Recursion handler given to SupertypeResolver's lazy value: it reads and ignores its boolean
 * argument and returns a new state whose raw and final lists each hold one cyclic-supertypes error
 * type.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class SupertypesDefaultFunction extends Lambda implements Function1 {
    public static final SupertypesDefaultFunction INSTANCE = new SupertypesDefaultFunction();

    public SupertypesDefaultFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return new SupertypeResolver.SupertypesState(CollectionsKt.listOf(ErrorUtils.createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES)));
    }
}
