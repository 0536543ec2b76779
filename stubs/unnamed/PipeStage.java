package unnamed;

/** Stand-in for a library-internal type that Pipe names (origin unclear); nothing calls a member of it. */
public interface PipeStage {
}
