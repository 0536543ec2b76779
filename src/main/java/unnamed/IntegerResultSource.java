package unnamed;

/**
 * Fixes the js1 type argument to Integer and declares no members.
 */
public interface IntegerResultSource extends js1<Integer> {
}
