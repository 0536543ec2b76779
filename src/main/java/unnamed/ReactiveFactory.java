package unnamed;

/**
 * Factory methods for lazily computed single and optional values and for keyed result maps.
 */
public interface ReactiveFactory {

	<T> LazyResult<T> createSingleWithDefault(Producer<? extends T> producer, T defaultProvider);

	<T> OptionalLazyResult<T> createMaybe(Producer<? extends T> producer);

	<T> LazyResult<T> createWithFallback(Producer<? extends T> decide, Mapper<? super Boolean, ? extends T> whenTrue, Mapper<? super T, VoidValue> whenFalse);

	<K, V> ResultCache<K, V> createMap();

	<K, V> KeyedResults<K, V> createKeyedMap(Mapper<? super K, ? extends V> defaultProvider);

	<K, V> OptionalKeyedResults<K, V> createKeyedMapSimple(Mapper<? super K, ? extends V> defaultProvider);

	<T> LazyResult<T> createSingle(Producer<? extends T> defaultProvider);
}
