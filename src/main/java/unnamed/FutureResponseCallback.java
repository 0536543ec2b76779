/*
 * Bridges a Retrofit callback to a CompletableFuture: a failure completes it exceptionally with
 * the Throwable, and any Response, including a non-2xx one, completes it normally.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.CompletableFuture;

public class FutureResponseCallback implements Callback {
  public final CompletableFuture future;

  public FutureResponseCallback(CallAdapter<?, ?> request, CompletableFuture future) {
    this.future = future;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    future.completeExceptionally(t);
  }

  @Override
  public void onResponse(Call call, Response response) {
    future.complete(response);
  }
}
