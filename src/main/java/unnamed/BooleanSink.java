package unnamed;

/**
 * Takes boolean results one at a time.
 */
public interface BooleanSink {
    void onValue(boolean value);
}
