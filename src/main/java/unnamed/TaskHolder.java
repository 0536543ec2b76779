/*
 * Wraps a single TaskCompletionSource reference in a holder with a final field.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskCompletionSource task;

    public TaskHolder(TaskCompletionSource taskSource) {
        this.task = taskSource;
    }
}
