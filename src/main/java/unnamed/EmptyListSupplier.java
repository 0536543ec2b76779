/*
 * Zero-argument Kotlin function that always returns Kotlin's shared empty list. It holds no state,
 * so the single INSTANCE can be reused anywhere.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplier extends Lambda implements Function0 {
   public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

   @Override
   public Object invoke() {
      return EmptyList.INSTANCE;
   }

   public EmptyListSupplier() {
      // Declares an arity of 0 to Lambda.
      super(0);
   }
}
