/*
 * Answers two state queries: whether it is closed and whether it is ready.
 */
package unnamed;

public interface StateHolder {
    boolean isClosed();

    boolean isReady();
}
