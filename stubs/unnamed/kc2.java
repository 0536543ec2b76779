package unnamed;

/** Stand-in for an inlined play-services-tasks internal: the result side of a task, completed once with a result, an exception or a cancellation. */
public class kc2<T> {
    public boolean complete;
    public boolean canceled;
    public T result;
    public Exception exception;

    public synchronized void setResult(T result) {
        complete();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        complete();
        this.exception = exception;
    }

    public synchronized void setCanceled() {
        complete();
        this.canceled = true;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
