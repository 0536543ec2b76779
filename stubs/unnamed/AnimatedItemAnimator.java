package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the item animator whose remove step RemoveAnimatorListener ends (recyclerview's
 * DefaultItemAnimator keeps these members private): the holders being removed, and the signal
 * that all animations finished once none runs.
 */
public class AnimatedItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
