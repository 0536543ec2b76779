/*
 * Continuation that ignores the completed task and always returns the integer -1 as its result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NegativeOneResolver implements Continuation {
    public static final Continuation instance = new NegativeOneResolver();

    @Override
    public final Object then(Task task) {
        Object obj = zu2.c;
        return -1;
    }
}
