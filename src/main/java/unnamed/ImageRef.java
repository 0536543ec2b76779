package unnamed;

import org.json.JSONObject;

/**
 * A server image: its hash, which names the cached file and is the image's id, and its URL.
 */
public class ImageRef {
    public final String hash;
    public final String url;

    public ImageRef(JSONObject json) {
        this.hash = JsonUtils.getString(json, "hash");
        this.url = JsonUtils.getString(json, "url");
    }

    public ImageRef(String hash, String url) {
        this.hash = hash;
        this.url = url;
    }

    public String getId() {
        return hash;
    }

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ImageRef{hash=" + hash + ", url=" + url + '}';
    }
}
