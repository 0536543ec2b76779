/*
 * Only constants and one lookup: the two CREATE statements for the actions table and an enum whose
 * dbId values 1 to 4 are written into group_id, chosen from a valuable's type.
 */
package unnamed;

/**
 * The actions table's definitions: CREATE_ACTIONS_NEW is the table as rebuilt by the early
 * upgrade steps (7 and 11), CREATE_ACTIONS the table of version 45 with every column the later
 * steps add.
 */
public final class DatabaseSql {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private DatabaseSql() {
    }

    /**
     * Apart from _id, gps_x and gps_y (which default to 0.0) and downloaded (which takes the local
     * time of the insert), every column here has no default and is null unless written.
     */
    public static final String CREATE_ACTIONS_NEW = "CREATE TABLE actions(_id integer primary key autoincrement, name TEXT, code TEXT, place TEXT, place_web TEXT, date TEXT, price REAL, currency TEXT, status TEXT, type TEXT, image TEXT, gps_x REAL DEFAULT 0.0, gps_y REAL DEFAULT 0.0, organizer_name TEXT, organizer_web TEXT, organizer_image TEXT, web TEXT, facebook TEXT, secret TEXT, seat TEXT, terms TEXT, checksum TEXT, downloaded datetime DEFAULT (datetime('now', 'localtime')));";

    /**
     * Starts with the same columns as CREATE_ACTIONS_NEW, then appends the later ones; every
     * appended column except group_id has a DEFAULT clause, and flags such as can_return (default
     * 1) or is_locked (default 0) are stored as INTEGER 0 or 1. Each concatenated piece ends with
     * ", " so the pieces join into one column list.
     */
    public static final String CREATE_ACTIONS = "CREATE TABLE actions(_id integer primary key autoincrement, name TEXT, code TEXT, place TEXT, place_web TEXT, date TEXT, price REAL, currency TEXT, status TEXT, type TEXT, image TEXT, gps_x REAL DEFAULT 0.0, gps_y REAL DEFAULT 0.0, organizer_name TEXT, organizer_web TEXT, organizer_image TEXT, web TEXT, facebook TEXT, secret TEXT, seat TEXT, terms TEXT, checksum TEXT, downloaded datetime DEFAULT (datetime('now', 'localtime')), "
            + "barcode_data varchar(100) DEFAULT '', barcode_type varchar(100) DEFAULT '', description TEXT DEFAULT '', action_offer INTEGER DEFAULT 0, venue_id INTEGER DEFAULT NULL, validation_date TEXT DEFAULT NULL, can_return INTEGER DEFAULT 1, image_url_share TEXT DEFAULT NULL, "
            + "organizer_id INTEGER DEFAULT NULL, date_from TEXT DEFAULT NULL, info_fulltext TEXT DEFAULT NULL, subtype TEXT DEFAULT 'STANDARD', promo_code TEXT DEFAULT NULL, image_id TEXT DEFAULT NULL, "
            + "parent_valuable_id INTEGER DEFAULT NULL, shopping_item_id TEXT DEFAULT NULL, date_update TEXT DEFAULT NULL, group_id INTEGER, reservation_id TEXT DEFAULT NULL, is_completely_downloaded INTEGER DEFAULT 1, "
            + "image_name_id TEXT DEFAULT NULL, can_refund_before TEXT DEFAULT NULL, scratch_card_json TEXT DEFAULT NULL, barcode_logo_image_id TEXT DEFAULT NULL, invalidation_delay_seconds INTEGER DEFAULT NULL, "
            + "tip_json TEXT DEFAULT NULL, tip_id_given INTEGER DEFAULT NULL, detail_visit_counter INTEGER DEFAULT 0, is_locked INTEGER DEFAULT 0, neural_network_json TEXT DEFAULT NULL, "
            + "variants_json_array TEXT DEFAULT NULL, variants_all_text TEXT DEFAULT NULL, variants_text TEXT DEFAULT NULL, variants_title TEXT DEFAULT NULL, kate_scripts_json_array TEXT DEFAULT NULL, variants_checksum TEXT DEFAULT NULL, "
            + "chain_id TEXT DEFAULT NULL, chain_id_offset TEXT DEFAULT NULL, valid_scans_required INTEGER DEFAULT NULL, scan_status_json_array TEXT DEFAULT NULL, use_valuable_prompt_shown INTEGER DEFAULT 0, "
            + "variant_id_chosen INTEGER DEFAULT NULL, is_cashback_request_sent INTEGER DEFAULT 0, geofence_config_json TEXT DEFAULT NULL, geofence_state_json TEXT DEFAULT NULL, share_content_json TEXT DEFAULT NULL, "
            + "analytics_json TEXT DEFAULT NULL, loayalty_card_json TEXT DEFAULT NULL, texts_json TEXT DEFAULT NULL, wizard_json TEXT DEFAULT NULL, sender_json TEXT DEFAULT NULL, is_gift_card INTEGER DEFAULT 0);";

    /**
     * The list section a valuable is shown in, stored in the actions table's group_id.
     */
    public enum ValuableGroup {
        /**
         * The dbId numbers are what rows store, not the ordinal, so changing a number would make
         * existing rows map to a different group.
         */
        TICKETS(1),
        VOUCHERS(2),
        INFO(3),
        RESERVATIONS(4);

        public final int dbId;

        ValuableGroup(int dbId) {
            this.dbId = dbId;
        }

        public int getDbId() {
            return dbId;
        }

        /**
         * TICKET, INFO and RESERVATION map to their own groups; every other type, such as COUPON,
         * COUPON_AI or CASHBACK, falls to VOUCHERS. A null type throws NullPointerException from
         * the switch.
         */
        public static ValuableGroup getGroupIdForValuable(ValuableBase valuable) {
            switch (valuable.type) {
                case TICKET:
                    return TICKETS;
                case INFO:
                    return INFO;
                case RESERVATION:
                    return RESERVATIONS;
                default:
                    return VOUCHERS;
            }
        }
    }
}
