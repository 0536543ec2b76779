package unnamed;

/** Stand-in for the library-internal base of DispatcherBase (origin unclear); it declares nothing. */
public abstract class BaseDispatcher {
}
