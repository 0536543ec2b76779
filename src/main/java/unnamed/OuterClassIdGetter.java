/*
 * Function reference to ClassId.getOuterClassId: invoke returns the id of the enclosing class,
 * while getName, getOwner and getSignature describe the referenced member for Kotlin reflection.
 * ClassCountCalculator walks a class id outward with it, and generateSequence stops at the first
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class OuterClassIdGetter extends FunctionReference implements Function1 {
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter();

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    public OuterClassIdGetter() {
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ClassId.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public Object invoke(Object obj) {
        ClassId classId = (ClassId) obj;
        Intrinsics.checkNotNullParameter(classId, "p1");
        return classId.getOuterClassId();
    }
}
