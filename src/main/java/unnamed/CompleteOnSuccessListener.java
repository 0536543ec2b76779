/*
 * Calls onComplete on the wrapped subscriber when a Void Task succeeds. Used together with
 * CompleteOnFailureListener, both Task outcomes end the stream the same way.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Subscriber;

public final class CompleteOnSuccessListener implements OnSuccessListener<Void> {
  
  public final Subscriber emitter;

  @Override
  public void onSuccess(Void it) {
    this.emitter.onComplete();
  }

  public CompleteOnSuccessListener(Subscriber emitter) {
    this.emitter = emitter;
  }
}
