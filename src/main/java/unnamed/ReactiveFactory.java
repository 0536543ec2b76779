/*
 * Declares factories that turn Kotlin function objects into lazy values and memoizing caches from
 * Kotlin's storage package. The methods that return NotNullLazyValue or MemoizedFunctionToNotNull
 * give results that may not be null. NullableLazyValue, MemoizedFunctionToNullable and
 * CacheWithNullableValues allow null. createWithFallback takes three functions: the second is
 * typed on a Boolean and the third returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue;

public interface ReactiveFactory {

	<T> NotNullLazyValue<T> createSingleWithDefault(Function0<? extends T> producer, T defaultProvider);

	<T> NullableLazyValue<T> createMaybe(Function0<? extends T> producer);

	<T> NotNullLazyValue<T> createWithFallback(Function0<? extends T> decide, Function1<? super Boolean, ? extends T> whenTrue, Function1<? super T, Unit> whenFalse);

	<K, V> CacheWithNullableValues<K, V> createMap();

	<K, V> MemoizedFunctionToNotNull<K, V> createKeyedMap(Function1<? super K, ? extends V> defaultProvider);

	<K, V> MemoizedFunctionToNullable<K, V> createKeyedMapSimple(Function1<? super K, ? extends V> defaultProvider);

	<T> NotNullLazyValue<T> createSingle(Function0<? extends T> defaultProvider);
}
