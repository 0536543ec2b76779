/*
 * Pairs a DeserializationComponents instance with a PackageNameProvider in two final fields that
 * the constructor sets once; nothing else is stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;

public final class ValuableConfigState {
	public final DeserializationComponents source;
	public final PackageNameProvider stateStore;

	public ValuableConfigState(
			DeserializationComponents source, PackageNameProvider stateStore, DefaultConstructorMarker moduleConfig) {
		this.source = source;
		this.stateStore = stateStore;
	}
}
