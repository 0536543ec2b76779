package unnamed;

public final class NestedClassCounter extends LambdaBase implements SingleArgFunction {
    public static final NestedClassCounter INSTANCE = new NestedClassCounter();

    public NestedClassCounter() {
        super(1);
    }

    /**
     * Returns the number of type arguments of one type, one value per nesting level.
     */
    @Override
    public Object invoke(Object obj) {
        TypeProto typeProto = (TypeProto) obj;
        RuntimeChecks.checkArgumentNotNull(typeProto, "it");
        return typeProto.arguments.size();
    }
}
