package cz.dalrenix.eticket.v3.ui.custom;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Runs the wrapped retry unconditionally, unlike the connectivity-checked retry, returning Unit.
 */
public final class RetryWrapper extends Lambda implements Function0 {
    public final Function0 retry;

    @Override
    public Object invoke() {
        retry.invoke();
        return Unit.a;
    }

    public RetryWrapper(Function0 function0) {
        super(0);
        this.retry = function0;
    }
}
