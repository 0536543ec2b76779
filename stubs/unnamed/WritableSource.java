package unnamed;

/** Stand-in for a library-internal type that CombinedLink names (origin unclear); nothing calls a member of it. */
public interface WritableSource {
}
