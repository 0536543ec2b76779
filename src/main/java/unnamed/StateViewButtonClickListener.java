package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.ui.custom.StateView;

/**
 * Runs a state view's button action, if it has one.
 */
public final class StateViewButtonClickListener implements View.OnClickListener {
    public final StateView stateView;

    public StateViewButtonClickListener(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onClick(View view) {
        if (stateView.onClick != null) {
            stateView.onClick.invoke();
        }
    }
}
