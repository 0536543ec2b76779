package unnamed;

/**
 * Stand-in for an inlined kotlin-reflect type-system internal: a type node that TypeContext and
 * StringHelper name. Nothing calls a member of it.
 */
public interface Node {
}
