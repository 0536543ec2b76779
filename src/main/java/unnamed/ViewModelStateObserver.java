/*
 * Kotlin one-argument callback that applies a ViewModelState to its owner. Loading shows only for
 * LoadingState.INSTANCE, and an ErrorState also calls the error handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateObserver extends Lambda implements Function1 {
    public final ViewModelHost owner;

    @Override
    public Object invoke(Object value) {
        ViewModelState state = (ViewModelState) value;
        // Any other state, including null, passes false to showLoading.
        owner.showLoading(Intrinsics.areEqual(state, LoadingState.INSTANCE));
        if(state instanceof ErrorState) {
            owner.getErrorHandler().onError();
        }
        return Unit.INSTANCE;
    }

    public ViewModelStateObserver(ViewModelHost owner) {
        super(1);
        this.owner = owner;
    }

}
