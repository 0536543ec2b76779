package unnamed;

/** Stand-in for an inlined Google services internal: the install referrer flags, two separate queries. */
public interface ReferrerFlags extends StateChecks {
}
