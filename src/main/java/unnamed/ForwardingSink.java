package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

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
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /** {@link Sink} to which this instance is delegating. */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    /** {@link Sink} to which this instance is delegating. */
    public final Sink delegate() {
        return delegate;
    }

    @Override
    public void flush() throws IOException {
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
    public void write(Buffer source, long byteCount) throws IOException {
        // Only source is checked. byteCount is passed on as given, so its range rules are the
        // delegate's.
        Intrinsics.checkNotNullParameter(source, "source");
        delegate.write(source, byteCount);
    }
}
