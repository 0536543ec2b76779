package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView;

import io.reactivex.functions.Consumer;

/**
 * Takes a step's bubble away again once its bubble delay has passed.
 */
public final class BubbleTimerAction implements Consumer<Object> {
    public final KateView view;
    public final View bubble;

    public BubbleTimerAction(KateView view, View bubble) {
        this.view = view;
        this.bubble = bubble;
    }

    @Override
    public void accept(Object ignored) {
        view.removeContent(bubble);
    }
}
