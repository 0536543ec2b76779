package unnamed;

/** An image shared from a valuable, by its URL. */
public class SharingImage {
    public String url;

    public String getUrl() {
        return url;
    }
}
