/*
 * Contract that exposes a SourceInfo and maps a SourceItem to an int index.
 */
package unnamed;

public interface Resolver<T>
{
    SourceInfo getSource();
    
    int indexOf(final SourceItem item);
}
