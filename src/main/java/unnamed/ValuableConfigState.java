package unnamed;

/**
 * Holds the valuable source and state store together.
 */
public final class ValuableConfigState {
	public final ValuableSource source;
	public final PackageNameProvider stateStore;

	public ValuableConfigState(
			ValuableSource source, PackageNameProvider stateStore, ModuleConfig moduleConfig) {
		this.source = source;
		this.stateStore = stateStore;
	}
}
