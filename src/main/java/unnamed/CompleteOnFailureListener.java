package unnamed;

/**
 * Completes instead of signalling an error, so downstream sees failure as success.
 */
public final class CompleteOnFailureListener implements OnFailureListener {

  public final Subscriber emitter;

  @Override
  public final void onFailure(Exception it) {
    Intrinsics.e(it, "it");
    this.emitter.onComplete();
  }

  public CompleteOnFailureListener(Subscriber emitter) {
    this.emitter = emitter;
  }
}
