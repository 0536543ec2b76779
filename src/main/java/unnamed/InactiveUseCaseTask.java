/*
 * Runnable that logs a use case as inactive, marks it inactive in the runner's attach state, then
 * has the runner refresh its session config.
 */
package unnamed;

import java.util.Objects;

public final class InactiveUseCaseTask implements Runnable {
    public final UseCaseRunner runner;
    public final UseCase useCase;


    public InactiveUseCaseTask(UseCaseRunner runner, UseCase useCase) {
        this.runner = runner;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        UseCaseRunner runner = this.runner;
        UseCase useCase = this.useCase;
        Objects.requireNonNull(runner);
        runner.log("Use case " + useCase + " INACTIVE", null);
        // The key joins name and hash code, so same-named instances get separate keys unless their
        // hashes match.
        runner.attachState.setUseCaseInactive(useCase.getName() + useCase.hashCode());
        runner.updateSessionConfig();
    }

}
