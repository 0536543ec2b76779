package unnamed;

/** Stand-in for an inlined protobuf-lite internal: the schema of a message class. */
public interface wt1<T> {
}
