package unnamed;

import java.util.Collection;

/**
 * T appears only as the result of convert; the other methods don't depend on it.
 */
public interface ValueResolver<T> {

  T convert(ResolverKey action);

  String labelOf(ResolverKey action);

  ResolvedType mergeAll(Collection<ResolvedType> actions);

  boolean isReady();

  void bind(ResolvedType section, ResolverKey action);
}
