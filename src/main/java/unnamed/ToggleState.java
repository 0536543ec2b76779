package unnamed;

/**
 * Three separate queries; nothing here makes them mutually exclusive.
 */
public interface ToggleState {
    boolean isReady();
boolean isPaused();
boolean isActive();
}
