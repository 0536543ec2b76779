/*
 * Gives one shared DAO for the organizer table, built lazily.
 */
package unnamed;

import android.content.Context;

/**
 * DAO over the organizer table.
 */
public class OrganizerDao extends BaseDao2 {
    public static OrganizerDao instance;

    public OrganizerDao(Context context) {
        super(context);
    }

    /**
     * Only the first call's context builds the instance; contexts passed on later calls are not
     * used.
     */
    public static synchronized OrganizerDao getInstance(Context context) {
        if (instance == null) {
            instance = new OrganizerDao(context);
        }
        return instance;
    }
}
