/*
 * Stateless Kotlin one-argument function that casts its argument to a coroutine context element
 * and returns it as a CoroutineDispatcher, or null when it is another kind of element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ToStateFunction extends Lambda implements Function1 {
    public static final ToStateFunction INSTANCE = new ToStateFunction();

    public ToStateFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CoroutineContext.Element state = (CoroutineContext.Element) obj;
        return (CoroutineDispatcher) (state instanceof CoroutineDispatcher ? state : null);
    }
}
