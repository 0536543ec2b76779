package unnamed;

/** Stand-in for the library-internal target of ForwardingClickListener (origin unclear). */
public interface ActionHost {
    void performAction();
}
