/*
 * Its failure handler ignores the throwable and posts the stored runnable to the holder's handler,
 * so the runnable runs through that handler's queue.
 */
package unnamed;

public final class RunOnErrorCallback implements ErrorCallback {
    public final HandlerHolder handlerHolder;
    public final Runnable runnable;

    @Override
    public final void onFailure(Throwable throwable) {
        handlerHolder.handler.post(runnable);
    }

    public RunOnErrorCallback(HandlerHolder handlerHolder, Runnable runnable) {
        this.handlerHolder = handlerHolder;
        this.runnable = runnable;
    }
}
