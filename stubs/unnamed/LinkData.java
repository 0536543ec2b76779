// Stands in for Firebase Dynamic Links' link data (not served): the deep link it carries.
package unnamed;

public final class LinkData {
    public final String deepLink;

    public LinkData(String deepLink) {
        this.deepLink = deepLink;
    }
}
