package unnamed;

import com.google.android.gms.tasks.Task;

/** Stand-in for an inlined play-services-tasks internal: a listener registered on a task, told when it completes, or cancelled. */
public interface TaskCallback<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
