package unnamed;

/**
 * Holds one TaskSource, and the reference cannot change after construction.
 */
public final class TaskHolder {
    public final TaskSource task;

    public TaskHolder(TaskSource taskSource) {
        this.task = taskSource;
    }
}
