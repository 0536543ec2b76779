package unnamed;

import android.content.Context;

import java.util.Date;

/**
 * The fields every stored valuable has: its row id, state, name, date, image, type and code, with
 * the secret, price and place details read alongside them.
 */
public class ValuableBase {
    /**
     * The actions row id; -1 while the valuable has no row.
     */
    public Long id = -1L;
    public ValuableStatus2 status;
    public String name;
    public Date date;
    public String imageId;
    public ValuableType type;
    public String code;
    public String secret;
    public Double price;
    public String currency;
    public boolean canReturn;
    public String place;
    public String placeWeb;
    public String organizerName;
    public Date downloaded;
    public Date validationDate;

    public ValuableBase(ValuableStatus2 status, String name, Date date, String image, ValuableType type, String code) {
        this.status = status;
        this.name = name;
        this.date = date;
        this.imageId = image;
        this.type = type;
        this.code = code;
    }

    /**
     * True once the valuable's date has come.
     */
    public boolean isCurrent() {
        return date != null && !date.after(new Date());
    }

    /**
     * Hash of the fields the server checks: code, status, date and secret.
     */
    public String getChecksum(Context context) {
        return HashUtils.hash(code + status + (date == null ? null : DateFormatter.toDateTimeJsonString(date)) + secret);
    }

    /**
     * Path of the valuable's cached image; null when it is not cached.
     */
    public String getImagePath(Context context) {
        java.io.File file = imageId == null ? null : ImageCache.getInstance(context).getFile(imageId);
        return file == null ? null : file.getAbsolutePath();
    }

    public String computeChecksum(Context context) {
        return getChecksum(context);
    }
}
