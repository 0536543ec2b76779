/*
 * Completes a PendingResult by storing the result, passing it to each registered listener, then
 * clearing the listeners and the pending reference.
 */
package unnamed;

public final class ResultDispatcher implements ResultCallback {
  public final PendingResult target;

  public ResultDispatcher(PendingResult target) {
    this.target = target;
  }

  public final void finish(Result result) {
    target.result = result;

  	for (final PendingResult.Listener listener : target.listeners) {
  		listener.onResult(target.result);
  	}

  	target.listeners.clear();
  	target.pending = null;
  }
}
