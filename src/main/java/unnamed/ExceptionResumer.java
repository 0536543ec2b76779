/*
 * Resumes a coroutine with a failure. The continuation is intercepted first, so resumption goes
 * through its dispatcher, and the suspended code then rethrows the stored exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ExceptionResumer implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ExceptionResumer(Continuation continuation, Exception exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        IntrinsicsKt.intercepted(this.continuation).resumeWith(ResultKt.createFailure(this.exception));
    }
}
