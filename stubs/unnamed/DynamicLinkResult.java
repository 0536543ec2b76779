// Stands in for Firebase Dynamic Links' pending link data (not served).
package unnamed;

public final class DynamicLinkResult {
    public final LinkData linkData;

    public DynamicLinkResult(LinkData linkData) {
        this.linkData = linkData;
    }
}
