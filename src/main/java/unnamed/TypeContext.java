/*
 * Defines queries on type nodes: nothing and nullability checks, constructor comparison, lower
 * bounds, default types, values, and attribute-based adjustment.
 */
package unnamed;

public interface TypeContext {

    boolean isNothing();

    boolean isSameTypeConstructor(Node other);

    <R extends Adjustable> R adjust(R type, long attribute);

    ValueSpan getLowerBound(Node type);

    ValueSpan getDefaultType();

    long getValueOf(Node type);

    boolean isMarkedNullable();
}
