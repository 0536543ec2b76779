/*
 * Callable that returns whatever its owner's computeResult() produces, each time it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    public final ResultSource owner;

    public ResultCallable(ResultSource owner) {
        this.owner = owner;
    }

    public final Object call() {
        return this.owner.computeResult();
    }
}
