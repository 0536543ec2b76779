package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The error view's retry on the valuables tab: loads the valuables again.
 */
public final class RetryCallback extends Lambda implements Function0 {
    public final LoadingStateObserver observer;

    public RetryCallback(LoadingStateObserver observer) {
        super(0);
        this.observer = observer;
    }

    @Override
    public Object invoke() {
        observer.fragment.reloadValuables(false);
        return Unit.INSTANCE;
    }
}
