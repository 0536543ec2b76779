package unnamed;

/**
 * Event with a category, a source and a timestamp.
 */
public abstract class EventRecord2 {
    public abstract vp0 getCategory();

    public abstract sp0 getSource();

    public abstract long getTimestamp();
}
