/*
 * Holds a ready flag and a value as volatile fields, so writes are visible across threads.
 */
package unnamed;

public class SafeHolder {
    public volatile boolean ready;

    public volatile HeldValue value;
}
