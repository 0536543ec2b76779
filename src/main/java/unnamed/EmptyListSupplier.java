package unnamed;

public final class EmptyListSupplier extends Lambda implements Function0 {
   public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

   @Override
   public Object invoke() {
      // Every call returns the same shared empty list.
      return EmptyList.INSTANCE;
   }

   public EmptyListSupplier() {
      super(0);
   }
}
