package unnamed;

/**
 * The per-activity module of the contest detail screen (its contest id and force-update flag);
 * its factories carry the bodies of its provides methods.
 */
public final class ContestDetailModule {
}
