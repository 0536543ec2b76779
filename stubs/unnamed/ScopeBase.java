package unnamed;

/** Stand-in for a library-internal type that ScopeMarker names (origin unclear); nothing calls a member of it. */
public interface ScopeBase {
}
