/*
 * Supplies FontData from a FontDataSupplier that is wrapped and memoized through ProviderUtils, so
 * get calls on the shared INSTANCE reuse the memoized provider.
 */
package unnamed;

public final class CachedProvider implements Provider2<FontData> {

  public final Provider2<FontData> provider;
  public static CachedProvider INSTANCE = new CachedProvider();

  public CachedProvider() {
    FontDataSupplier fontDataSupplier = new FontDataSupplier();
    Wrapper wrapper = new Wrapper(fontDataSupplier);
    provider = ProviderUtils.memoize(wrapper);
  }

  @Override
  public FontData get() {
    return this.provider.get();
  }

}
