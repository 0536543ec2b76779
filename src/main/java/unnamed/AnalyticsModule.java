package unnamed;

/**
 * The component's module of analytics bindings (the Kinesis event sender); its factories carry
 * the bodies of its provides methods.
 */
public final class AnalyticsModule {
}
