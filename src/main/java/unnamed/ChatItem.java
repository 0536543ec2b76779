package unnamed;

/**
 * A row of a Kate chat; older rows fade when a newer one is added.
 */
public interface ChatItem {
    void fadeOut();
}
