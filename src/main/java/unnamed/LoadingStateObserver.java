package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import cz.dalrenix.eticket.v3.ui.custom.StateView;

public final class LoadingStateObserver extends LambdaBase implements UnaryCallback {
    public final ValuablesFragment fragment;

    public LoadingStateObserver(ValuablesFragment valuablesFragment) {
        super(1);
        this.fragment = valuablesFragment;
    }

    @Override
    public Object invoke(Object value) {
        ViewModelState state = (ViewModelState) value;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) this.fragment.findCachedView(2131362733);
        Checks.checkValueNotNull(shimmerLayout, "shimmerLayout");
        boolean loading = Checks.valuesEqual(state, LoadingState.INSTANCE);
        // 0 is View.VISIBLE and 8 is View.GONE.
        shimmerLayout.setVisibility(loading ? 0 : 8);
        if (Checks.valuesEqual(state, LoadingState.INSTANCE)) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(2131362665);
            Checks.checkValueNotNull(recyclerView, "recyclerView");
            recyclerView.setVisibility(8);
            StateView stateView = (StateView) this.fragment.findCachedView(2131362771);
            Checks.checkValueNotNull(stateView, "stateView");
            stateView.setVisibility(8);
        } else if (state instanceof ErrorState) {
            ((StateView) this.fragment.findCachedView(2131362771)).showError(((ErrorState) state).error, new RetryCallback(this));
        } else {
            ((StateView) this.fragment.findCachedView(2131362771)).updateViews(false);
            shimmerLayout = (ShimmerFrameLayout) this.fragment.findCachedView(2131362733);
            Checks.checkValueNotNull(shimmerLayout, "shimmerLayout");
            shimmerLayout.setVisibility(8);
        }

        // The callback result is always UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
