/*
 * Removes Awareness API fences by key and registers geofences, exposing both steps as RxJava
 * types. updateFences builds one FenceUpdateRequest that removes every given key, sends it through
 * the FenceClient and completes when the returned Task finishes, whether it succeeds or fails.
 * applyFences turns each GeofenceInfo into a Single through GeofenceRegistration and collects the
 * Boolean results into one list. Instances are built from a Context, and the Companion hands
 * construction to SingletonHolder with AwarenessFenceHelperConstructor as its factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.FenceClient;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class AwarenessFenceHelper implements FenceHelper {
  public final Context context;
  public final FenceClient fenceClient;

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  public Completable updateFences(final List<String> fenceKeys) {
    Intrinsics.checkNotNullParameter(fenceKeys, "fenceKeys");
    // Nothing is sent until the Completable is subscribed, and each subscription builds and sends
    // a new request.
    Publisher<Object> publisher = new Publisher<Object>() {
      @Override
      public final void subscribe(Subscriber<? super Object> subscriber) {
        // onSubscribe must come before onComplete under Reactive Streams. EmptySubscription
        // ignores request and cancel, so disposing the Completable does not stop the Task.
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        FenceUpdateRequest.Builder keys = new FenceUpdateRequest.Builder();
        // An empty list still builds and sends a request that has no removals.
        for (String key : fenceKeys) {
          keys.removeFence(key);
        }
        FenceClient api = AwarenessFenceHelper.this.fenceClient;
        FenceUpdateRequest request = keys.build();
        Objects.requireNonNull(api);
        Task<Void> task = api.updateFences(request);
        CompleteOnFailureListener failureListener = new CompleteOnFailureListener(subscriber);
        Task<Void> taskImpl = task;
        Objects.requireNonNull(taskImpl);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Both listeners run on the main thread and both call onComplete. A failed update
        // therefore looks the same to the caller as a successful one, and the Completable never
        // emits an error.
        taskImpl.addOnFailureListener(executor, failureListener);
        taskImpl.addOnSuccessListener(executor, new CompleteOnSuccessListener(subscriber));
      }
    };
    Completable completable = Completable.fromPublisher(publisher);
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromPublishe\u2026              }\n        }");
    return completable;
  }

  @Override
  public Single<List<Boolean>> applyFences(List<GeofenceInfo> fences) {
    Intrinsics.checkNotNullParameter(fences, "fences");
    Observable<GeofenceInfo> fromIterable = Observable.fromIterable(fences);
    Function<GeofenceInfo, Single<Boolean>> mapper = new Function<GeofenceInfo, Single<Boolean>>() {
      @Override
      public Single<Boolean> apply(GeofenceInfo o) {
        GeofenceInfo registration = o;
        Intrinsics.checkNotNullParameter(registration, "it");
        AwarenessFenceHelper helper = AwarenessFenceHelper.this;
        Objects.requireNonNull(helper);
        // Each registration gets its own publisher, so every GeofenceInfo is registered separately
        // when the flattened stream subscribes to it.
        GeofenceRegistration<Boolean> fencePublisher = new GeofenceRegistration<>(helper, registration);
        Single<Boolean> fenceSingle = Single.fromPublisher(fencePublisher);
        Intrinsics.checkNotNullExpressionValue(fenceSingle, "Single.fromPublisher { s\u2026)\n            }\n        }");
        return fenceSingle;
      }
    };
    // Results are collected in completion order rather than input order. Because delayErrors is
    // false, the first failing registration errors the whole Single. An empty input list yields an
    // empty list.
    Single<List<Boolean>> single = fromIterable.flatMapSingle(mapper, false).toList();
    Intrinsics.checkNotNullExpressionValue(single, "Observable.fromIterable(\u2026) }\n            .toList()");
    return single;
  }

  /**
   * The marker argument is unused. The FenceClient is fetched once here and reused by every update
   * request.
   */
  public AwarenessFenceHelper(Context context, DefaultConstructorMarker marker) {
    this.context = context;
    FenceClient client = Awareness.getFenceClient(context);
    Intrinsics.checkNotNullExpressionValue(client, "Awareness.getFenceClient(context)");
    this.fenceClient = client;
  }

  public static final class Companion extends SingletonHolder<AwarenessFenceHelper, Context> {
    public Companion(DefaultConstructorMarker marker) {
      super(AwarenessFenceHelperConstructor.INSTANCE);
    }
  }

}
