package unnamed;

import android.animation.Animator;
import android.widget.CompoundButton;

/**
 * Stand-in for the library-internal owner of a check animation (origin unclear): the box to
 * check, the state to give it, and the animator that runs next.
 */
public class CheckableHost {
    public CompoundButton checkBox;
    public boolean checked;
    public Animator animator;
}
