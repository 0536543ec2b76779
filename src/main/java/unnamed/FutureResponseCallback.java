package unnamed;

import java.util.concurrent.CompletableFuture;

public class FutureResponseCallback implements rb6 {
  public final CompletableFuture future;

  /**
   * The request is accepted but not kept. Only the future is completed, by a or b.
   */
  public FutureResponseCallback(ub6.b request, CompletableFuture future) {
    this.future = future;
  }

  @Override
  public void a(pb6 call, Throwable t) {
    future.completeExceptionally(t);
  }

  @Override
  public void b(pb6 call, pc6 response) {
    future.complete(response);
  }
}
