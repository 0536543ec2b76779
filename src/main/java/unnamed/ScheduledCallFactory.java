/*
 * Reusable RxJava transformer that subscribes a Completable on the io scheduler and delivers its
 * completion or error on the Android main thread.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ScheduledCallFactory implements CompletableTransformer {

  public static final ScheduledCallFactory INSTANCE = new ScheduledCallFactory();

  public final CompletableSource apply(Completable source) {
    // Call order doesn't matter here; each operator sets a different side.
    return source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
  }
}
