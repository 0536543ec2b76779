/*
 * Runnable that resets one use case on a UseCaseRunner. It logs the reset, records the use case
 * under a key made from its name and hash code, resets the capture session and updates the session
 * config. It reopens the capture session only while the runner is OPENED.
 */
package unnamed;

public final class ResetUseCaseTask implements Runnable {

    public final UseCaseRunner presenter;
    public final UseCase useCase;

    public ResetUseCaseTask(UseCaseRunner presenter, UseCase useCase) {
        this.presenter = presenter;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
            UseCaseRunner presenter = this.presenter;
            UseCase useCase =  this.useCase;
            presenter.debugLog("Use case " + useCase + " RESET", null);
            // Key example: the name "Preview" with hash 12345 gives "Preview12345".
            presenter.attachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.k);
            presenter.resetCaptureSession(false);
            presenter.updateSessionConfig();
            if ( presenter.state ==  UseCaseRunner.State.OPENED) {
                presenter.openCaptureSession();
            }
    }
}
