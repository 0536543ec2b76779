/*
 * Fetches contest pages from a remote source, caches the latest one, and serves it only while the
 * cache is fresh. update() maps each fetched page through ContestMapper, stamps lastFetchTime from
 * the system clock and pushes the page into the cache subject; updateState reads true while that
 * fetch runs. observeContests() reads the same subject and applies isCacheValid() at each
 * emission. Ids of contests already shown are read from the database lazily, on first access to
 * shownIds.
 */
package unnamed;

import android.database.Cursor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ContestRepository {
   public final ContestRemote remote;
   public final TimeStampProvider timeStampProvider;
   public final long cacheDuration;
   public final ShownIdDatasource shownIdDatasource;
   /**
    * Seeded with false, so subscribers see an idle state before any update runs.
    */
   public final Subject<Boolean> updateState;
   public long lastFetchTime;
   public final BehaviorSubject<ContestPage> cache;
   public final Lazy shownIds;

   public ContestRepository(ContestRemote remote, TimeStampProvider timeStampProvider, long cacheDuration, ShownIdDatasource shownIdDatasource) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      Intrinsics.checkNotNullParameter(timeStampProvider, "timeStampProvider");
      Intrinsics.checkNotNullParameter(shownIdDatasource, "shownIdDatasource");
      this.remote = remote;
      this.timeStampProvider = timeStampProvider;
      this.cacheDuration = cacheDuration;
      this.shownIdDatasource = shownIdDatasource;
      BehaviorSubject state = BehaviorSubject.createDefault(Boolean.FALSE);
      Intrinsics.checkNotNullExpressionValue(state, "BehaviorSubject.createDefault(false)");
      this.updateState = state;
      // With a non-negative cacheDuration, lastFetchTime + cacheDuration stays far below the
      // current time, so isCacheValid() is false until the first successful fetch.
      this.lastFetchTime = Long.MIN_VALUE;
      BehaviorSubject<ContestPage> contestCache = BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(contestCache, "BehaviorSubject.create()");
      this.cache = contestCache;
      this.shownIds = LazyKt.lazy(new LoadShownIds());
   }

   public final Completable update() {
      // The fetch time is recorded before the page is pushed, so an observer filtering on
      // isCacheValid() already sees the new stamp when the page arrives.
      Completable fetch = this.remote.getContests().map(ContestMapper.INSTANCE).flatMapCompletable(new Function() {
         public Object apply(Object item) {
            ContestPage page = (ContestPage)item;
            Intrinsics.checkNotNullParameter(page, "it");
            ContestRepository repository = ContestRepository.this;
            // The provider is only null-checked; the time itself comes from
            // System.currentTimeMillis().
            Objects.requireNonNull(repository.timeStampProvider);
            repository.lastFetchTime = System.currentTimeMillis();
            ContestRepository.this.cache.onNext(page);
            return Completable.complete();
         }
      });
      Consumer onSubscribe = new Consumer() {
         public void accept(Object item) {
            Intrinsics.checkNotNullParameter((Disposable)item, "it");
            ContestRepository.this.updateState.onNext(Boolean.TRUE);
         }
      };
      // These hooks do nothing, and errors from the remote still reach whoever subscribes to the
      // returned Completable.
      Consumer<Object> onError = Functions.emptyConsumer();
      Action emptyAction = Functions.EMPTY_ACTION;
      Completable withState = fetch.doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(emptyAction);
      // doFinally runs on completion, error and disposal alike, so the flag returns to false after
      // a failed or cancelled fetch too.
      Action onFinally = new Action() {
         public final void run() {
            ContestRepository.this.updateState.onNext(Boolean.FALSE);
         }
      };
      Completable result = withState.doFinally(onFinally);
      Intrinsics.checkNotNullExpressionValue(result, "remote.getContests()\n   \u2026dateState.onNext(false) }");
      return result;
   }

   public final Flowable<ContestPage> observeContests() {
      // The BehaviorSubject replays its latest page to new subscribers, but the filter drops it
      // when stale, so such a subscriber waits for the next update. LATEST keeps only the newest
      // page for a slow consumer.
      Flowable<ContestPage> flowable = this.cache.filter(new Predicate() {
         public boolean test(Object item) {
            Intrinsics.checkNotNullParameter((ContestPage)item, "it");
            return ContestRepository.this.isCacheValid();
         }
      }).toFlowable(BackpressureStrategy.LATEST);
      Intrinsics.checkNotNullExpressionValue(flowable, "cache.filter { isCacheVa\u2026kpressureStrategy.LATEST)");
      return flowable;
   }

   public final boolean isCacheValid() {
      // Strictly greater: with lastFetchTime 1000 and cacheDuration 500, the cache is valid up to
      // time 1499 and stale from 1500.
      long validUntil = this.lastFetchTime + this.cacheDuration;
      Objects.requireNonNull(this.timeStampProvider);
      return validUntil > System.currentTimeMillis();
   }

   // Drops contests without details from a fetched page
   public static final class ContestMapper<T, R> implements Function {
      public static final ContestMapper INSTANCE = new ContestMapper<>();

      /**
       * Contests keep their original order and the page's items pass through unchanged; a page
       * where no contest has details yields an empty contest list.
       */
      public Object apply(Object item) {
         ContestPage page = (ContestPage)item;
         Intrinsics.checkNotNullParameter(page, "contestPageRaw");
         Iterable contests = page.getContests();
         ArrayList filtered = new ArrayList<>();
         for(Object contest : contests) {
            if(((Contest)contest).getDetails() != null) {
               filtered.add(contest);
            }
         }

         List<PageItem> items = page.getItems();
         return new ContestPage(filtered, items);
      }
   }

   // Loads the ids of contests already shown from the database
   public final class LoadShownIds extends Lambda implements Function0 {
      public LoadShownIds() {
         super(0);
      }

      public Object invoke() {
         DatabaseDatasource datasource = ContestRepository.this.shownIdDatasource;
         Objects.requireNonNull(datasource);
         HashSet ids = new HashSet<>();
         // Reads every row of contest_shown; duplicate contest_id values collapse into one entry
         // in the set.
         Cursor cursor = datasource.getDatabaseHelper().getReadableDatabase().query("contest_shown", null, null, null, null, null, null);

         while(cursor.moveToNext()) {
            ids.add(cursor.getString(cursor.getColumnIndex("contest_id")));
         }

         cursor.close();
         // Wrapping the set in a BehaviorSubject gives each later subscriber the current set at
         // once.
         return BehaviorSubject.createDefault(ids);
      }
   }
}
