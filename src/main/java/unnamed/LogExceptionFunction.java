/*
 * Adapts Log2.logException into a one-argument Kotlin function value, with a shared INSTANCE so
 * callers reuse one object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogExceptionFunction extends FunctionReferenceImpl implements Function1 {
  public static final LogExceptionFunction INSTANCE = new LogExceptionFunction();

  @Override
  public Object invoke(Object o) {
    // A non-Throwable argument fails this cast, and null is rejected before logging. Unit is
    // returned because the logged method returns nothing.
    Throwable p1 = (Throwable) o;
    Intrinsics.checkNotNullParameter(p1, "p1");
    Log2.logException(p1);
    return Unit.INSTANCE;
  }

  public LogExceptionFunction() {
    // Arity 1, owner class, name and JVM signature describe the referenced method for reflection
    // and equality checks.
    super(1, Log2.class, "logException", "logException(Ljava/lang/Throwable;)V", 0);
  }
}
