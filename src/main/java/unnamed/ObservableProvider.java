package unnamed;

/**
 * Supplies a us4 of T values.
 */
public interface ObservableProvider<T> {
    us4<T> getObservable();
}
