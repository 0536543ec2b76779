package unnamed;

/**
 * Stands in for an inlined kotlin-reflect result kind (no served class matches): a lookup item
 * that carries a value.
 */
public interface Value extends Results.Item {
}
