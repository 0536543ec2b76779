/*
 * Returns the wt1 schema to use for a given class.
 */
package unnamed;

public interface SchemaProvider {
    <T> wt1<T> getSchema(Class<T> cls);
}
