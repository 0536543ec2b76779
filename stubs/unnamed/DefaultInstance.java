package unnamed;

/** Stand-in for an inlined datatransport internal: a stateless default object its module provides. */
public final class DefaultInstance {
}
