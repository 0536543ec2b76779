package unnamed;

import java.util.List;

/**
 * Stands in for protobuf's ListFieldSchema base (package-private in the served
 * protobuf-javalite): how a message schema reaches the list held in a message field at a memory
 * offset.
 */
public abstract class ListSchema {
    public ListSchema(Object marker) {
    }

    public abstract <L> List<L> getMutableList(Object target, long offset);

    public abstract void makeImmutable(Object target, long offset);

    public abstract <E> void mergeFrom(Object target, Object source, long offset);
}
