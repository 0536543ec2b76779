package unnamed;

/** Stand-in for an inlined Crashlytics internal (not served): a throwable's class name, message, stack trace and cause chain, as a crash report records them. */
public final class ExceptionData {
    public final String type;
    public final String message;
    public final StackTraceElement[] stackTrace;
    public final ExceptionData cause;

    public ExceptionData(Throwable throwable) {
        this.type = throwable.getClass().getName();
        this.message = throwable.getLocalizedMessage();
        this.stackTrace = throwable.getStackTrace();
        Throwable next = throwable.getCause();
        this.cause = next == null ? null : new ExceptionData(next);
    }
}
