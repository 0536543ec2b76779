package unnamed;

/** Stand-in for an inlined play-services-tasks internal: listens for a task's success, failure and cancellation. */
public interface qb2 {
    void c();

    void d(Exception exception);

    void onSuccess(Object result);
}
