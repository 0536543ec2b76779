package unnamed;

public final class AgeRestrictionDialogBuilder extends LambdaBase implements SingleArgFunction {
    public static final AgeRestrictionDialogBuilder INSTANCE = new AgeRestrictionDialogBuilder();

    public AgeRestrictionDialogBuilder() {
        super(1);
    }

    /**
     * Fills the builder with title, message and a positive button, and returns the unit value the
     * function interface requires.
     */
    @Override
    public Object invoke(Object obj) {
        DialogCompat.Builder builder = (DialogCompat.Builder) obj;
        RuntimeChecks.checkParameterNotNull(builder, "$receiver");
        builder.setTitle(2131886932);
        builder.setMessage(2131886931);
        builder.setPositiveButton(2131886358, AgeDialogButtonListener.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
