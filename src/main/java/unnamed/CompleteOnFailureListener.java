/*
 * Ends a Reactive Streams subscriber normally when a Task fails. The exception is checked for null
 * and then dropped, so the subscriber sees onComplete, never onError.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Subscriber;

public final class CompleteOnFailureListener implements OnFailureListener {

  public final Subscriber emitter;

  @Override
  public final void onFailure(Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this.emitter.onComplete();
  }

  public CompleteOnFailureListener(Subscriber emitter) {
    this.emitter = emitter;
  }
}
