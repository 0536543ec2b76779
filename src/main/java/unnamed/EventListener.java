/*
 * Callback interface that receives an event name together with one boolean value.
 */
package unnamed;

public interface EventListener {
    void onEvent(String name, boolean value);
}
