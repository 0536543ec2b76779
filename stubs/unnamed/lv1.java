package unnamed;

/** Stand-in for an inlined play-services-places internal (not served): the nano message base under its shaded name, for the messages written against it. */
public abstract class lv1 {
    /** The cached serialized size, -1 until computed. */
    public volatile int a = -1;

    public abstract lv1 b(ev1 input);
}
