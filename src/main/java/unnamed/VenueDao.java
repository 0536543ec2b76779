/*
 * Keeps one VenueDao for the process: getInstance builds it from the first caller's context, and
 * later calls return that same object.
 */
package unnamed;

import android.content.Context;

/**
 * DAO over the venue table.
 */
public class VenueDao extends BaseDao2 {
    public static VenueDao instance;

    public VenueDao(Context context) {
        super(context);
    }

    public static synchronized VenueDao getInstance(Context context) {
        if (instance == null) {
            instance = new VenueDao(context);
        }
        return instance;
    }
}
