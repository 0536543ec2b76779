package unnamed;

public final class SupertypesDefaultFunction extends g35 implements i25 {
    public static final SupertypesDefaultFunction INSTANCE = new SupertypesDefaultFunction();

    public SupertypesDefaultFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Ignores the boolean and always yields a state whose supertypes are just lt5.c.
        return new SupertypeResolver.SupertypesState(uy4.Y0(lt5.c));
    }
}
