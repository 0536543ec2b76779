/*
 * The contest page as Gson reads it from the server's JSON: the list of contests and the page's
 * items, each kept exactly as given.
 */
package unnamed;

import java.util.List;

public final class ContestPage {
    public final List<Contest> contests;
    public final List<PageItem> items;

    public ContestPage(List<Contest> contests, List<PageItem> items) {
        this.contests = contests;
        this.items = items;
    }

    public List<Contest> getContests() {
        return contests;
    }

    public List<PageItem> getItems() {
        return items;
    }
}
