package unnamed;

public final class ExecuteRequestCallable implements rs0.a {
    public final vp0 request;
    public final jr0 executor;

    public ExecuteRequestCallable(jr0 executor, vp0 request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public Object execute() {
        return executor.c.x(request);
    }
}
