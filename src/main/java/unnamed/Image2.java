/*
 * Holds a numeric id and a URL string, both fixed at construction and read through getters.
 */
package unnamed;

public final class Image2 {
    public final long id;
    public final String url;

    public Image2(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
