package unnamed;

/**
 * A {@link Sink} which forwards calls to another.
 */
public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    /**
     * The delegate is fixed here and checked for null. Every Sink call below forwards to it
     * unchanged.
     */
    public ForwardingSink(Sink delegate) {
        NullChecks.checkParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /** {@link Sink} to which this instance is delegating. */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }

    /** {@link Sink} to which this instance is delegating. */
    public final Sink delegate() {
        return delegate;
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // Only source is checked. byteCount is passed on as given, so its range rules are the
        // delegate's.
        NullChecks.checkParameter(source, "source");
        delegate.write(source, byteCount);
    }
}
