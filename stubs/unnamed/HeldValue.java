package unnamed;

/** Stand-in for a library-internal type that SafeHolder names (origin unclear); nothing calls a member of it. */
public interface HeldValue {
}
