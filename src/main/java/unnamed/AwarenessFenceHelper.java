package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Exposes the fence client through Rx types; the Companion hands out a shared instance per
 * Context.
 */
public final class AwarenessFenceHelper implements FenceHelper {
  public final Context context;
  public final FenceClient fenceClient;

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  public Completable updateFences(final List<String> fenceKeys) {
    Intrinsics.e(fenceKeys, "fenceKeys");
    // Nothing is sent until subscription; each new subscriber triggers a fresh update request.
    Publisher<Object> publisher = new Publisher<Object>() {
      @Override
      public final void subscribe(Subscriber<? super Object> subscriber) {
        ArrayList<FenceKeyEntry> keys = new ArrayList<>();
        for (String key : fenceKeys) {
          // Every key is checked before the request is built or sent.
          ArgumentChecks.validate(key);
          keys.add(new FenceKeyEntry(5, null, null, key));
        }
        ApiClientBase api = AwarenessFenceHelper.this.fenceClient;
        FenceRequestList request = new FenceRequestList(keys);
        Objects.requireNonNull(api);
        ApiClient client = api.client;
        Task task = ResultTasks.toTask(client.enqueue(new UpdateFencesCall(client, request)));
        // Failure also completes, so the returned Completable finishes normally even when the
        // update fails.
        CompleteOnFailureListener failureListener = new CompleteOnFailureListener(subscriber);
        // The cast assumes toTask returns a TaskImpl; any other Task type throws
        // ClassCastException.
        TaskImpl taskImpl = (TaskImpl) task;
        Objects.requireNonNull(taskImpl);
        Executor executor = TaskRunners.DEFAULT_EXECUTOR;
        taskImpl.addOnFailureListener(executor, failureListener);
        taskImpl.addOnSuccessListener(executor, new CompleteOnSuccessListener(subscriber));
      }
    };
    Completable completable = new CompletableFromPublisher<>(publisher);
    Intrinsics.d(completable, "Completable.fromPublishe\u2026              }\n        }");
    return completable;
  }

  @Override
  public Single<List<Boolean>> applyFences(List<FenceRegistration> fences) {
    Intrinsics.e(fences, "fences");
    // An empty list yields an empty result list without touching the client.
    ObservableFromIterable fromIterable = new ObservableFromIterable<>(fences);
    Function mapper = new Function() {
      @Override
      public Object apply(Object o) {
        FenceRegistration registration = (FenceRegistration) o;
        Intrinsics.e(registration, "it");
        AwarenessFenceHelper helper = AwarenessFenceHelper.this;
        Objects.requireNonNull(helper);
        FenceRegistrationPublisher fencePublisher = new FenceRegistrationPublisher<>(helper, registration);
        SingleFromPublisher fenceSingle = new SingleFromPublisher<>(fencePublisher);
        Intrinsics.d(fenceSingle, "Single.fromPublisher { s\u2026)\n            }\n        }");
        return fenceSingle;
      }
    };
    // flatMapSingle gathers results in completion order, not input order; with delayErrors false
    // the first error ends the whole Single.
    Single single = new ObservableFlatMapSingle<>(fromIterable, mapper, false).toList();
    Intrinsics.d(single, "Observable.fromIterable(\u2026) }\n            .toList()");
    return single;
  }

  public AwarenessFenceHelper(Context context, DefaultConstructorMarker marker) {
    this.context = context;
    // The client is bound to the context passed here.
    FenceClient client = new FenceClient(context);
    Intrinsics.d(client, "Awareness.getFenceClient(context)");
    this.fenceClient = client;
  }

  public static final class Companion extends SingletonHolder<AwarenessFenceHelper, Context> {
    public Companion(DefaultConstructorMarker marker) {
      super(AwarenessFenceHelperConstructor.INSTANCE);
    }
  }

}
