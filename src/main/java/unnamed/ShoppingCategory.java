/*
 * A shopping category parsed from JSON. Parsing caches the category's background image before
 * building the object, so the image is stored locally by the time the category exists.
 */
package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.exception.CacheImageNoConnectionException;
import cz.dalrenix.eticket.exception.CacheImageNoHashException;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shopping category a valuable is promoted in, with its promo title, validity and background
 * image.
 */
public class ShoppingCategory {
    public final String categoryIdString;
    public final String promoTitle;
    public final Date validFrom;
    public final Date validTo;
    /**
     * The id of the cached background image, or null when the JSON had none.
     */
    public final String imageBackgroundId;

    public ShoppingCategory(String categoryIdString, String promoTitle, Date validFrom, Date validTo, String imageBackgroundId) {
        this.categoryIdString = categoryIdString;
        this.promoTitle = promoTitle;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.imageBackgroundId = imageBackgroundId;
    }

    /**
     * id is compulsory; the background image is cached before the category is returned.
     */
    public static ShoppingCategory parse(Context context, JSONObject json) throws JSONException, CacheImageNoHashException, CacheImageNoConnectionException {
        // getString throws JSONException when "id" is absent, so a category never has a null id.
        String id = json.getString("id");
        // Absent keys give null here, so both dates become null rather than failing.
        String validFrom = JsonUtils.getString(json, "valid_from");
        String validTo = JsonUtils.getString(json, "valid_to");
        String imageId = null;
        JSONObject image = JsonUtils.getJsonObject(json, "background_image");
        if (image != null) {
            ImageRef ref = new ImageRef(image);
            // Runs before the constructor, so if caching throws, parse throws too and no category
            // is returned.
            ImageCache.getInstance(context).cacheBlocking(ref);
            // The id is read after caching, and only when a background image was present.
            imageId = ref.getId();
        }
        // The promo title stays null when absent; each date is parsed only if it was present.
        return new ShoppingCategory(id, JsonUtils.getString(json, "promo_title"),
                validFrom == null ? null : DateFormatter.parseDateTime(validFrom),
                validTo == null ? null : DateFormatter.parseDateTime(validTo), imageId);
    }
}
