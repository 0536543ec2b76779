/*
 * A shared provider whose get hands out the Model from a memoized provider chain built once in the
 * constructor.
 */
package unnamed;

public final class ModelProvider implements Provider2 {
   public static ModelProvider instance = new ModelProvider();
   public final Provider2<Model> provider;
   public ModelProvider() {
      this.provider = ProviderUtils.memoize(new Wrapper<>(new Source()));
   }

   @Override
   public final Object get() {
      return (Model)this.provider.get();
   }
}
