package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A symbol shown under a scratch field and on a prize; fields and prizes match by symbol id.
 */
public class ScratchSymbol {
    public final int id;
    public final String imageId;

    public ScratchSymbol(int id, String imageId) {
        this.id = id;
        this.imageId = imageId;
    }

    /**
     * id and image are compulsory; the image is cached before the symbol is returned.
     */
    public static ScratchSymbol parse(Context context, JSONObject json) throws JSONException {
        ImageRef image = new ImageRef(json.getJSONObject("image"));
        try {
            ImageCache.getInstance(context).cacheBlocking(image);
        } catch (Exception e) {
            throw new JSONException("Cannot download image for scratch symbol: " + e.getMessage());
        }
        return new ScratchSymbol(json.getInt("id"), image.getId());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScratchSymbol && ((ScratchSymbol) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ScratchSymbol{id=" + id + '}';
    }
}
