/*
 * Consumer for a script timer: each id it receives is shown as the next step.
 */
package unnamed;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView;

import io.reactivex.functions.Consumer;

/**
 * Runs the next script step once its timer fires.
 */
public final class StepTimerAction implements Consumer<Integer> {
    public final KateView view;
    public final ScriptContext scriptContext;
    public final KateView.StepListener listener;

    public StepTimerAction(KateView view, ScriptContext scriptContext, KateView.StepListener listener) {
        this.view = view;
        this.scriptContext = scriptContext;
        this.listener = listener;
    }

    @Override
    public void accept(Integer nextStepId) {
        // The step is shown with the same script context and listener as before, so later steps
        // report to the same listener.
        view.showStep(nextStepId, scriptContext, listener);
    }
}
