package unnamed;

public final class OuterClassIdGetter extends FunctionReferenceBase implements SingleArgFunction {
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter();

    /**
     * getName and getSignature describe this reference to getOuterClassId; they have to match that
     * method.
     */
    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    public OuterClassIdGetter() {
        super(1);
    }

    @Override
    public final DeclarationOwner getOwner() {
        return ReflectionLookup.ownerOf(ClassId.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    /**
     * Each call moves one nesting level outwards.
     */
    @Override
    public Object invoke(Object obj) {
        ClassId classId = (ClassId) obj;
        RuntimeChecks.checkArgumentNotNull(classId, "p1");
        return classId.getOuterClassId();
    }
}
