/*
 * Stateless mapper that casts its input to fd4 and returns a.b() of it.
 */
package unnamed;

public final class SelectorFunction implements mt4 {
  public static final SelectorFunction INSTANCE = new SelectorFunction();

  @Override
  public final Object apply(Object it) {
    return ((fd4) it).a.b();
  }
}
