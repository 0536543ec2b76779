package unnamed;

/**
 * One entry of the contest page, in the order the page shows its contests.
 */
public final class PageItem {
    public final String contestId;

    public PageItem(String contestId) {
        this.contestId = contestId;
    }
}
