package unnamed;

/** Stand-in for the library-internal owner that ResultCallable computes from (origin unclear). */
public interface ResultSource {
    Object computeResult();
}
