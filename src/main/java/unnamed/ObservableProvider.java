/*
 * Supplies an RxJava Observable that emits values of type T.
 */
package unnamed;

import io.reactivex.Observable;

public interface ObservableProvider<T> {
    Observable<T> getObservable();
}
