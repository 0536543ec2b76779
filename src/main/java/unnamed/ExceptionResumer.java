package unnamed;

public final class ExceptionResumer implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ExceptionResumer(Continuation continuation, Exception exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Continuations.intercepted(this.continuation).resumeWith(Continuations.createFailure(this.exception));
    }
}
