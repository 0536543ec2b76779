package unnamed;

/**
 * Function which can transform some {@code I}
 * to a future of type {@code O}
 *
 * @param <I> input type
 * @param <O> output type
 */
@FunctionalInterface
public interface Mapper<I, O> {

    /**
     * Returns a future rather than O, so the mapping may finish later.
     */
    ExecutableFuture<O> apply(final I input);

}
