/*
 * A one-argument callback that maps a view-model state onto the loading views of a
 * ValuablesFragment. In the loading state it shows the shimmer placeholder and hides the list and
 * the state view. In an ErrorState it passes the exception to the state view with a retry
 * callback. Any other state resets the state view and hides the shimmer. It always returns Unit,
 * as Kotlin function types require.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import cz.dalrenix.eticket.v3.ui.custom.StateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final ValuablesFragment fragment;

    public LoadingStateObserver(ValuablesFragment valuablesFragment) {
        // The 1 passed to Lambda is the function's arity, which matches the single state
        // parameter.
        super(1);
        this.fragment = valuablesFragment;
    }

    @Override
    public Object invoke(Object value) {
        ViewModelState state = (ViewModelState) value;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) this.fragment.findCachedView(2131362733);
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        boolean loading = Intrinsics.areEqual(state, LoadingState.INSTANCE);
        // 0 and 8 are View.VISIBLE and View.GONE, so the shimmer appears only while loading.
        shimmerLayout.setVisibility(loading ? 0 : 8);
        if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(2131362665);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(8);
            StateView stateView = (StateView) this.fragment.findCachedView(2131362771);
            Intrinsics.checkNotNullExpressionValue(stateView, "stateView");
            stateView.setVisibility(8);
        } else if (state instanceof ErrorState) {
            ((StateView) this.fragment.findCachedView(2131362771)).showError(((ErrorState) state).exception, new RetryCallback(this));
        } else {
            ((StateView) this.fragment.findCachedView(2131362771)).updateState(false);
            shimmerLayout = (ShimmerFrameLayout) this.fragment.findCachedView(2131362733);
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            shimmerLayout.setVisibility(8);
        }

        return Unit.INSTANCE;
    }
}
