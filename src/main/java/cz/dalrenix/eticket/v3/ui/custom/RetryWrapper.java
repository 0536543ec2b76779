/*
 * Wraps a zero-argument callback as a Kotlin Function0 whose invoke runs it and returns Unit,
 * discarding the callback's own result.
 */
package cz.dalrenix.eticket.v3.ui.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RetryWrapper extends Lambda implements Function0 {
    public final Function0 retry;

    @Override
    public Object invoke() {
        retry.invoke();
        return Unit.INSTANCE;
    }

    public RetryWrapper(Function0 function0) {
        // Arity 0 tells the Lambda base that invoke takes no arguments.
        super(0);
        this.retry = function0;
    }
}
