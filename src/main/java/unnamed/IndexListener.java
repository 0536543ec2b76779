/*
 * Callback with one method that is handed an int index.
 */
package unnamed;

public interface IndexListener {
    void onPosition(int index);
}
