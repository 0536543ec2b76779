/*
 * Completion node for a JobImpl that hands the job's completion cause to a handler function, both
 * when it is invoked as a function and through onCompletion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.JobImpl;

/**
 * Job completion node that passes the completion cause to a handler.
 */
public final class InvokeOnCompletion extends JobNodeBase<JobImpl> {

    public final Function1<Throwable, Unit> handler;

    public InvokeOnCompletion(JobImpl job, Function1<? super Throwable,
            Unit> handler) {
        super(job);
        // The cast only changes the declared parameter type: a handler that accepts any supertype
        // of Throwable still accepts the Throwable passed to it here.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public Object invoke(Object o) {
        handler.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return new StringBuilder("InvokeOnCompletion[").append(InvokeOnCompletion.class.getSimpleName())
                .append('@').append(DebugStringsKt.getHexAddress(this)).append(']').toString();
    }

    @Override
    public void onCompletion(Throwable th) {
        handler.invoke(th);
    }
}
