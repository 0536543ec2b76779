package unnamed;

/**
 * Stand-in for an inlined recycler-list library's item interface (the library is not served):
 * one item of a list, bound to a view holder of type VH.
 */
public interface Item<VH> {
}
