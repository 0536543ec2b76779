/*
 * Manages the app's SQLite database file. A fresh install builds every table in one transaction in
 * onCreate, while an existing file is brought forward by onUpgrade, whose switch starts at the
 * stored version and falls through every later step. Each migration helper either changes the
 * schema with plain SQL or rewrites row data, some of them reading rows through ValuableDao,
 * writing files through ImageStorage, writing shared preferences or calling ActionSyncer. Both
 * database getters hand out one cached writable connection held in the database field, so readers
 * and writers share the same handle.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;

import cz.dalrenix.eticket.exception.ReadPhoneStatePermissionException;

import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    public static final String TAG = AppDatabaseHelper.class.getSimpleName();
    public static AppDatabaseHelper instance = null;
    public final Context context;
    /**
     * Cached connection, filled on the first getter call. Both getters are synchronized on the
     * instance, so concurrent first calls open the file only once.
     */
    public SQLiteDatabase database = null;

    public AppDatabaseHelper(Context context) {
        // The version 46 must equal one more than the last case in onUpgrade. onCreate must
        // produce the same schema the full upgrade chain reaches, because fresh installs never run
        // onUpgrade.
        super(context, "coolticket.db", null, 46);
        this.context = context;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Read requests get the same writable handle as write requests, taken from
        // super.getWritableDatabase and cached in database on first use.
        if (database == null) {
            database = super.getWritableDatabase();
        }
        return database;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null) {
            database = super.getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One transaction covers every statement: if any statement throws,
        // setTransactionSuccessful is skipped and endTransaction discards the partial schema.
        db.beginTransaction();
        try {
            db.execSQL(DatabaseSql.CREATE_ACTIONS);
            // actions comes from the shared CREATE_ACTIONS statement, and max_scan_count is added
            // by the same helper that the version-45 upgrade step runs, so both paths end with
            // that column.
            addMaxScanCountColumn(db);
            // venue already has radius here, and log already has beacons, uuid and the two
            // location columns, which upgrade steps add later with ALTER TABLE.
            db.execSQL("CREATE TABLE venue(_id integer primary key autoincrement, id INTEGER, name TEXT, country TEXT, country_id TEXT, city TEXT, city_id INTEGER, street TEXT, street_number TEXT, postal TEXT, phone TEXT, gps_lat REAL, gps_long REAL, image_link TEXT, radius INTEGER);");
            db.execSQL("CREATE TABLE log (_id integer primary key autoincrement, type varchar(255), message varchar(255), created datetime DEFAULT (datetime('now', 'localtime')), sended datetime null, gps_long varchar(100) null, gps_lat varchar(100) null, beacons TEXT DEFAULT NULL, uuid TEXT DEFAULT NULL, location_accuracy TEXT DEFAULT '0.0', location_timestamp TEXT DEFAULT NULL );");
            db.execSQL("CREATE TABLE account(_id integer primary key autoincrement, email varchar(255), is_activated INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE links(_id INTEGER primary key autoincrement, entity_id INTEGER, entity_type INTEGER, name TEXT, web TEXT, type TEXT);");
            db.execSQL("CREATE TABLE contest_shown(contest_id INTEGER)");
            db.execSQL("CREATE TABLE shopping_shown(shopping_id TEXT)");
            db.execSQL("CREATE TABLE organizer(_id INTEGER primary key autoincrement, name TEXT, image_type TEXT, image_id_logo TEXT, image_id_watermark TEXT DEFAULT NULL);");
            db.execSQL("CREATE TABLE beacon(_id INTEGER primary key autoincrement, uuid TEXT, major INTEGER, minor INTEGER, venue_id INTEGER, image_id TEXT DEFAULT NULL, description TEXT DEFAULT NULL);");
            db.execSQL("CREATE TABLE barcode(_id INTEGER primary key autoincrement, valuable_id INTEGER, value TEXT, type TEXT, hide_time INTEGER, show_time INTEGER);");
            db.execSQL("CREATE TABLE shopping_promo_valuable(category_id_string TEXT, promo_title TEXT, valid_from TEXT, valid_to TEXT, IMAGE_BACKGROUND_ID TEXT, valuable_id INTEGER);");
            // chain_id is the primary key and NOT NULL, so inserting a duplicate or missing chain
            // id fails.
            db.execSQL("CREATE TABLE chain_id(chain_id TEXT PRIMARY KEY NOT NULL,timestamp INTEGER NOT NULL)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String.valueOf(oldVersion);
        String.valueOf(newVersion);
        // All migrations share one transaction, and only reaching setTransactionSuccessful commits
        // them.
        db.beginTransaction();
        try {
            // Each step falls through to the next one, applying all later migrations
            switch (oldVersion) {
                // Example: oldVersion 44 runs addGiftCardColumn and then addMaxScanCountColumn,
                // while oldVersion 2 enters the 1 to 3 group and runs the whole chain. A version
                // outside 1 to 45 matches no case and changes nothing.
                case 1:
                case 2:
                case 3:
                    db.execSQL("ALTER TABLE actions ADD COLUMN gps_x real DEFAULT 0.0;");
                    db.execSQL("ALTER TABLE actions ADD COLUMN gps_y real DEFAULT 0.0;");
                case 4:
                case 5:
                    addActionDetailColumns(db);
                case 6:
                    addCurrencyAndSeatColumns(db);
                case 7:
                    // Upgrading from version 7 or lower rebuilds actions here and again at case
                    // 10/11. CREATE_ACTIONS_NEW must therefore produce every column that
                    // migrateActionsAndLogTables copies, including downloaded.
                    rebuildActionsTable(db);
                case 8:
                case 9:
                    // log starts with only its base columns. beacons comes at case 15, uuid at
                    // case 23 and the location columns at case 26.
                    db.execSQL("CREATE TABLE log (_id integer primary key autoincrement, type varchar(255), message varchar(255), created datetime DEFAULT (datetime('now', 'localtime')), sended datetime null, gps_long varchar(100) null, gps_lat varchar(100) null );");
                    db.execSQL("CREATE TABLE account(_id integer primary key autoincrement, email varchar(255))");
                case 10:
                case 11:
                    migrateActionsAndLogTables(db);
                case 12:
                    db.execSQL("ALTER TABLE actions ADD COLUMN barcode_data varchar(100) DEFAULT '';");
                    db.execSQL("ALTER TABLE actions ADD COLUMN barcode_type varchar(100) DEFAULT '';");
                case 13:
                case 14:
                    createVenueAndLinkTables(db);
                case 15:
                    createOrganizerAndBeaconTables(db);
                case 16:
                    addDateFromColumn(db);
                case 17:
                    addSubtypeAndPromoColumns(db);
                case 18:
                    addImageIdColumns(db);
                case 19:
                    addGroupAndChecksumColumns(db);
                case 20:
                    addImageNameColumn(db);
                case 21:
                    createBarcodeTableAndMigrate(db);
                case 22:
                    addRefundAndPromoTables(db);
                case 23:
                    addLogUuidAndScratchCard(db);
                case 24:
                    addBarcodeLogoColumns(db);
                case 25:
                    addTipColumns(db);
                case 26:
                    addLocationColumns(db);
                case 27:
                    addBeaconImageColumns(db);
                case 28:
                    addShoppingCategoryColumn(db);
                case 29:
                    addLockAndNetworkColumns(db);
                case 30:
                    addVariantColumns(db);
                case 31:
                    addChainColumns(db);
                case 32:
                    addValidScanColumns(db);
                case 33:
                    addPromptShownColumn(db);
                case 34:
                    addVariantChosenColumns(db);
                case 35:
                    migrateSecretsEncryption(db);
                case 36:
                    migrateScratchCardEncryption(db);
                case 37:
                    addGeofenceColumns(db);
                case 38:
                    addShareContentColumn(db);
                case 39:
                    addAnalyticsColumn(db);
                case 40:
                    addLoyaltyCardColumn(db);
                case 41:
                    addTextsAndWizardColumns(db);
                case 42:
                    migrateDeletedValuables(db);
                case 43:
                    addSenderColumn(db);
                case 44:
                    addGiftCardColumn(db);
                case 45:
                    addMaxScanCountColumn(db);
            }
            // Skipped when any step throws, so endTransaction leaves the migration uncommitted.
            db.setTransactionSuccessful();
        } catch (IllegalFormatException e) {
            Log2.log(e);
            e.getMessage();
        } finally {
            db.endTransaction();
        }
    }

    public final void addGroupAndChecksumColumns(SQLiteDatabase db) {
        String message = "version20() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN parent_valuable_id INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN shopping_item_id TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN date_update TEXT DEFAULT NULL");
        // group_id has no default, so existing rows read NULL until the loop below fills it.
        db.execSQL("ALTER TABLE actions ADD COLUMN group_id INTEGER");
        db.execSQL("ALTER TABLE actions ADD COLUMN reservation_id TEXT DEFAULT NULL ");
        // is_completely_downloaded defaults to 1, so every existing row gets 1.
        db.execSQL("ALTER TABLE actions ADD COLUMN is_completely_downloaded INTEGER DEFAULT 1 ");
        ValuableDao valuableDao = ValuableDao.instance;
        String groupMessage = "upgradeAllGroupId() called with: db = [" + db + "]";
        Cursor cursor = db.query("actions", null, null, null, null, null, null, null);
        // Each row that cursorToValuableChecksum can map gets the DB id of the group chosen by
        // getGroupIdForValuable, written back by _id. Rows it returns null for are skipped and
        // keep NULL.
        while (cursor.moveToNext()) {
            ValuableBase valuable = ValuableDao.cursorToValuableChecksum(cursor);
            if (valuable == null) {
                continue;
            }
            DatabaseSql.ValuableGroup groupIdForValuable = DatabaseSql.ValuableGroup.getGroupIdForValuable(valuable);
            ContentValues cv = new ContentValues();
            cv.put("group_id", Integer.valueOf(groupIdForValuable.getDbId()));
            int update = db.update("actions", cv, "_id=?", new String[]{String.valueOf(valuable.id)});
            StringHelper.newBuilder("upgradeAllGroupId: valuable ID: ").append(valuable.id).append(", valuable group: ")
                    .append(groupIdForValuable).append(",changed rows: ").append(update).toString();
        }
        cursor.close();
        // The sync runs between the group pass and the checksum pass, while the migration
        // transaction is still open.
        ActionSyncer.getInstance(this.context).sync();
        Context context = this.context;
        // A fresh query rereads every row, so this pass sees the group_id values written above.
        // Each mapped row's checksum column gets the result of computeChecksum with the app
        // context.
        Cursor checksumCursor = db.query("actions", null, null, null, null, null, null, null);
        while (checksumCursor.moveToNext()) {
            ValuableChecksum valuableInfo = ValuableDao.cursorToValuableChecksum(checksumCursor);
            if (valuableInfo == null) {
                continue;
            }
            String checksum = valuableInfo.computeChecksum(context);
            ContentValues cv = new ContentValues();
            cv.put("checksum", checksum);
            db.update("actions", cv, "_id=?", new String[]{String.valueOf(valuableInfo.id)});
        }
        checksumCursor.close();
    }

    public final void addImageIdColumns(SQLiteDatabase db) {
        String message = "version19() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN image_id TEXT DEFAULT NULL");
        // organizer is already created with image_id_logo and image_id_watermark at case 15, so on
        // that path these ALTERs fail with a duplicate-column error. The SQLException is caught so
        // the upgrade continues. If the first ALTER fails the second is skipped, which leaves the
        // same schema because both columns already exist.
        try {
            db.execSQL("ALTER TABLE organizer ADD COLUMN image_id_logo TEXT DEFAULT NULL");
            db.execSQL("ALTER TABLE organizer ADD COLUMN image_id_watermark TEXT DEFAULT NULL");
        } catch (SQLException ignored) {
        }
    }

    public final void addSubtypeAndPromoColumns(SQLiteDatabase db) {
        String message = "version18() called with: db = [" + db + "]";
        // The default is the text of ValuableSubtype.STANDARD, so every existing row takes that
        // subtype. Because it is concatenated into the SQL, its string form must not contain a
        // single quote.
        String
            sql = "ALTER TABLE actions ADD COLUMN subtype TEXT DEFAULT '" + ValuableSubtype.STANDARD + "'";
        db.execSQL("ALTER TABLE actions ADD COLUMN info_fulltext TEXT DEFAULT NULL");
        db.execSQL(sql);
        db.execSQL("ALTER TABLE actions ADD COLUMN promo_code TEXT DEFAULT NULL");
    }

    public final void addDateFromColumn(SQLiteDatabase db) {
        String message = "version17() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN date_from TEXT DEFAULT NULL");
    }

    public final void createVenueAndLinkTables(SQLiteDatabase db) {
        // Sets the clear_device_accounts_send preference before any SQL runs. apply writes it
        // asynchronously and outside the database transaction, so a later rollback does not undo
        // it.
        Preferences.getInstance(context).sharedPreferences.edit().putBoolean("clear_device_accounts_send", true).apply();
        // venue is created without radius here; addGeofenceColumns adds it at case 37.
        db.execSQL("CREATE TABLE venue(_id integer primary key autoincrement, id INTEGER, name TEXT, country TEXT, country_id TEXT, city TEXT, city_id INTEGER, street TEXT, street_number TEXT, postal TEXT, phone TEXT, gps_lat REAL, gps_long REAL, image_link TEXT);");
        // IF NOT EXISTS is needed because addActionDetailColumns already created links when
        // upgrading from version 5 or lower, and a plain CREATE would fail on that path.
        db.execSQL("CREATE TABLE IF NOT EXISTS links(_id INTEGER primary key autoincrement, entity_id INTEGER, entity_type INTEGER, name TEXT, web TEXT, type TEXT);");
        db.execSQL("CREATE TABLE contest_shown(contest_id INTEGER)");
        db.execSQL("CREATE TABLE shopping_shown(shopping_id TEXT)");
        db.execSQL("ALTER TABLE actions ADD COLUMN description TEXT DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN action_offer INTEGER DEFAULT 0;");
        db.execSQL("ALTER TABLE actions ADD COLUMN venue_id INTEGER DEFAULT NULL;");
        db.execSQL("ALTER TABLE actions ADD COLUMN validation_date TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN can_return INTEGER DEFAULT 1;");
        db.execSQL("ALTER TABLE actions ADD COLUMN image_url_share TEXT DEFAULT NULL;");
        db.execSQL("ALTER TABLE account ADD COLUMN is_activated INTEGER DEFAULT 0");
        LogDatabase logDatabase = LogDatabase.instance;
        // Every stored log row is deleted in this step.
        db.delete("log", null, null);
        Context context = this.context;
        ValuableDao valuableDao = ValuableDao.instance;
        // Move the Base64 images stored in the table into the image storage
        Cursor cursor = db.query("actions", null, null, null, null, null, null);
        // The copy runs only when both the image and organizer_image columns exist in the current
        // actions table. Each row's image goes to valuableImageDir and organizer_image goes to
        // organizerImageDir, both keyed by the row _id as text and decoded with Base64 flag 0
        // (DEFAULT). Example: row _id 12 is saved under key "12" in both directories.
        while (cursor.moveToNext()) {
            int imageIndex = cursor.getColumnIndex("image");
            int organizerImageIndex = cursor.getColumnIndex("organizer_image");
            int idIndex = cursor.getColumnIndex("_id");
            if (imageIndex != -1 && organizerImageIndex != -1) {
                String image = cursor.getString(imageIndex);
                String organizerImage = cursor.getString(organizerImageIndex);
                int id = cursor.getInt(idIndex);
                ImageStorage imageStorage = ImageStorage.getInstance(context);
                String imageKey = String.valueOf(id);
                imageStorage.saveImage(imageStorage.valuableImageDir, imageKey, Base64.decode(image, 0));
                ImageStorage organizerImageStorage = ImageStorage.getInstance(context);
                String organizerImageKey = String.valueOf(id);
                organizerImageStorage.saveImage(organizerImageStorage.organizerImageDir, organizerImageKey, Base64.decode(organizerImage, 0));
            }
        }
        cursor.close();
    }

    public final void migrateActionsAndLogTables(SQLiteDatabase db) {
        // SQLite ALTER TABLE cannot drop or retype columns, so the table is rebuilt in four steps:
        // rename, create the new definition, copy the listed columns, then drop the old table.
        // Columns left out of the copy list take the new table's defaults.
        db.execSQL("ALTER TABLE actions RENAME TO actions_temp");

        db.execSQL(DatabaseSql.CREATE_ACTIONS_NEW);

        // Every listed column must exist in actions_temp or the INSERT SELECT fails. This list is
        // the one in rebuildActionsTable plus downloaded.
        String columns = "_id, name, code, place, place_web, date, price, currency, status, image, gps_x, gps_y, organizer_name, organizer_web, organizer_image, web, facebook, secret, seat, terms, checksum, downloaded";
        db.execSQL("INSERT INTO actions (" + columns + ") SELECT " + columns + " FROM actions_temp");

        db.execSQL("DROP TABLE actions_temp");

        db.execSQL("ALTER TABLE log RENAME TO log_temp");

        db.execSQL("CREATE TABLE log (_id integer primary key autoincrement, type varchar(255), message varchar(255), created datetime DEFAULT (datetime('now', 'localtime')), sended datetime null, gps_long varchar(100) null, gps_lat varchar(100) null );");

        // Only the first five log columns are copied, so old rows end up with NULL gps_long and
        // gps_lat in the new table.
        columns = "_id, type, message, created, sended";
        db.execSQL("INSERT INTO log (" + columns + ") SELECT " + columns + " FROM log_temp");

        db.execSQL("DROP TABLE log_temp");
    }

    public final void rebuildActionsTable(SQLiteDatabase db) {
        // Uses the same rename, create, copy and drop rebuild as migrateActionsAndLogTables, but
        // touches only actions and leaves downloaded out of the copy list.
        db.execSQL("ALTER TABLE actions RENAME TO actions_temp");

        db.execSQL(DatabaseSql.CREATE_ACTIONS_NEW);

        String columns = "_id, name, code, place, place_web, date, price, currency, status, image, gps_x, gps_y, organizer_name, organizer_web, organizer_image, web, facebook, secret, seat, terms, checksum";
        db.execSQL("INSERT INTO actions (" + columns + ") SELECT " + columns + " FROM actions_temp");

        db.execSQL("DROP TABLE actions_temp");
    }

    public final void addCurrencyAndSeatColumns(SQLiteDatabase db) {
        // Each added column defaults to an empty string, so existing rows read '' rather than
        // NULL.
        db.execSQL("ALTER TABLE actions ADD COLUMN currency varchar(10) DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN organizer_image text DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN seat varchar(255) DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN terms varchar(255) DEFAULT '';");
    }

    public final void addActionDetailColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE actions ADD COLUMN place_web varchar(255) DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN organizer_name varchar(255) DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN organizer_web varchar(255) DEFAULT '';");
        db.execSQL("ALTER TABLE actions ADD COLUMN facebook varchar(255) DEFAULT '';");
        // secret starts as '' for existing rows, which migrateSecretsEncryption later writes back
        // as ''.
        db.execSQL("ALTER TABLE actions ADD COLUMN secret varchar(255) DEFAULT '';");
        db.execSQL("CREATE TABLE links(_id INTEGER primary key autoincrement, entity_id INTEGER, entity_type INTEGER, name TEXT, web TEXT, type TEXT);");
        db.execSQL("CREATE TABLE bands_in_action(id_action integer, id_band integer);");
    }

    public final void addImageNameColumn(SQLiteDatabase db) {
        String message = "version21() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN image_name_id TEXT DEFAULT NULL");
    }

    public final void createOrganizerAndBeaconTables(SQLiteDatabase db) {
        // organizer already has both image id columns here, which is why addImageIdColumns must
        // tolerate its duplicate-column failure.
        db.execSQL("CREATE TABLE organizer(_id INTEGER primary key autoincrement, name TEXT, image_type TEXT, image_id_logo TEXT, image_id_watermark TEXT DEFAULT NULL);");
        // beacon has no image_id or description until addBeaconImageColumns runs at case 27.
        db.execSQL("CREATE TABLE beacon(_id INTEGER primary key autoincrement, uuid TEXT, major INTEGER, minor INTEGER, venue_id INTEGER);");
        db.execSQL("ALTER TABLE actions ADD COLUMN organizer_id INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE log ADD COLUMN beacons TEXT DEFAULT NULL");
        ActionSyncer.getInstance(context).sync();
    }

    public final void createBarcodeTableAndMigrate(SQLiteDatabase db) {
        String message = "version22() called with: db = [" + db + "]";
        db.execSQL("CREATE TABLE barcode(_id INTEGER primary key autoincrement, valuable_id INTEGER, value TEXT, type TEXT, hide_time INTEGER, show_time INTEGER);");
        ValuableDao valuableDao = ValuableDao.instance;
        Cursor cursor = db.query("actions", null, null, null, null, null, null);
        // Copies each row's barcode into the new barcode table. barcode_data and barcode_type must
        // exist in actions (added at case 12), since a missing column gives index -1 to the
        // getters.
        while (cursor.moveToNext()) {
            Long valuableId    = cursor.getLong(cursor.getColumnIndex("_id"));
            String barcodeData = cursor.getString(cursor.getColumnIndex("barcode_data"));
            // NULL data is skipped here. Empty data or a null parsed type is skipped by the check
            // before saving.
            if (barcodeData == null) {
                continue;
            }
            String barcodeTypeString = cursor.getString(cursor.getColumnIndex("barcode_type"));

            BarcodeType barcodeType = null;
            if (!TextUtils.isEmpty(barcodeTypeString)) {
                // Only the part before the first '#' is parsed: "QR#1" gives "QR", and a value
                // with no '#' is passed whole.
                String[] split = barcodeTypeString.split("#");
                barcodeType = BarcodeType.fromJson(split[0]);
            }
            if (!TextUtils.isEmpty(barcodeData) && barcodeType != null) {
                BarcodeDatabaseHelper.saveBarcode(db, new Barcode(barcodeData, barcodeType), valuableId);
            }
        }
        cursor.close();
    }

    public final void addRefundAndPromoTables(SQLiteDatabase db) {
        String message = "version23() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN can_refund_before TEXT DEFAULT NULL");
        // This table starts with an integer category_id. addShoppingCategoryColumn adds
        // category_id_string at case 28.
        db.execSQL("CREATE TABLE shopping_promo_valuable(category_id INTEGER, promo_title TEXT, valid_from TEXT, valid_to TEXT, IMAGE_BACKGROUND_ID TEXT, valuable_id INTEGER);");
    }

    public final void addLogUuidAndScratchCard(SQLiteDatabase db) {
        String message = "version24() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE log ADD COLUMN uuid TEXT DEFAULT NULL");
        // scratch_card_json is the column that migrateScratchCardEncryption rewrites at case 36.
        db.execSQL("ALTER TABLE actions ADD COLUMN scratch_card_json TEXT DEFAULT NULL");
    }

    public final void addBarcodeLogoColumns(SQLiteDatabase db) {
        String message = "version25() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN barcode_logo_image_id TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN invalidation_delay_seconds INTEGER DEFAULT NULL");
    }

    public final void addTipColumns(SQLiteDatabase db) {
        String message = "version26() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN tip_json TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN tip_id_given INTEGER DEFAULT NULL");
        // detail_visit_counter starts at 0 for existing rows, while both tip columns start as
        // NULL.
        db.execSQL("ALTER TABLE actions ADD COLUMN detail_visit_counter INTEGER DEFAULT 0");
    }

    public final void addLocationColumns(SQLiteDatabase db) {
        String message = "version27() called with: db = [" + db + "]";
        // location_accuracy defaults to the text '0.0', the same default as the log definition in
        // onCreate.
        db.execSQL("ALTER TABLE log ADD COLUMN location_accuracy TEXT DEFAULT '0.0'");
        db.execSQL("ALTER TABLE log ADD COLUMN location_timestamp TEXT DEFAULT NULL");
    }

    public final void addBeaconImageColumns(SQLiteDatabase db) {
        String message = "version28() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE beacon ADD COLUMN image_id TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE beacon ADD COLUMN description TEXT DEFAULT NULL");
    }

    public final void addShoppingCategoryColumn(SQLiteDatabase db) {
        String message = "version29() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE shopping_promo_valuable ADD COLUMN category_id_string TEXT DEFAULT NULL");
    }

    public final void addLockAndNetworkColumns(SQLiteDatabase db) {
        String message = "version30() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN is_locked INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE actions ADD COLUMN neural_network_json TEXT DEFAULT NULL");
    }

    public final void addVariantColumns(SQLiteDatabase db) {
        String message = "version31() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN variants_json_array TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN variants_all_text TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN variants_text TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN variants_title TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN kate_scripts_json_array TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN variants_checksum TEXT DEFAULT NULL");
    }

    public final void addChainColumns(SQLiteDatabase db) {
        String message = "version32() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN chain_id TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN chain_id_offset TEXT DEFAULT NULL");
        // Uses the same statement as onCreate, so upgraded and fresh databases share the
        // primary-key rule on chain_id.
        db.execSQL("CREATE TABLE chain_id(chain_id TEXT PRIMARY KEY NOT NULL,timestamp INTEGER NOT NULL)");
    }

    public final void addValidScanColumns(SQLiteDatabase db) {
        String message = "version33() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN valid_scans_required INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN scan_status_json_array TEXT DEFAULT NULL");
    }

    public final void addPromptShownColumn(SQLiteDatabase db) {
        String message = "version34() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN use_valuable_prompt_shown INTEGER DEFAULT 0");
    }

    public final void addVariantChosenColumns(SQLiteDatabase db) {
        String message = "version35() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN variant_id_chosen INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN is_cashback_request_sent INTEGER DEFAULT 0");
    }

    public final void migrateSecretsEncryption(SQLiteDatabase db) {
        String message = "version36() called with: db = [" + db + "]";

        Context context = this.context;

        ValuableDao valuableDao = ValuableDao.instance;
        String deviceId;
        // If getDeviceId throws ReadPhoneStatePermissionException, this step only triggers a sync
        // and returns, leaving every secret as stored. The steps after it in the switch still run.
        try {
            deviceId = DeviceInfo.getDeviceId(context, false);
        } catch (ReadPhoneStatePermissionException e) {
            ActionSyncer.getInstance(this.context).sync();
            return;
        }
        // Rows with a NULL secret are not selected. Rows with an empty secret are selected and
        // written back as ''.
        Cursor cursor = db.query("actions", null, "secret IS NOT NULL", null, null, null, null);
        while (cursor.moveToNext()) {
            Long id    = cursor.getLong(cursor.getColumnIndex("_id"));
            String code = cursor.getString(cursor.getColumnIndex("code"));
            String secretEncrypted = cursor.getString(cursor.getColumnIndex("secret"));

            String value;
            if (secretEncrypted != null && !secretEncrypted.isEmpty()) {
                try {
                    // Key is the last 8 characters of the device id followed by the valuable code
                    String key = deviceId.substring(deviceId.length() - 8) + code;
                    // substring needs a device id of at least 8 characters. Example: id
                    // "ABCDEFGHIJ" and code "C7" give the key "CDEFGHIJC7".
                    AesDecryptor aesDecryptor = new AesDecryptor(key);
                    byte[] decrypt = aesDecryptor.decrypt(secretEncrypted);
                    // A null or empty result stores ''. Otherwise the bytes become a String in the
                    // platform default charset.
                    if (decrypt == null || decrypt.length <= 0) {
                        value = "";
                    }
                    else {
                        value = new String(decrypt);
                    }
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    value = "";
                }
            } else {
                value = "";
            }

            // Each selected row's secret is overwritten with the decrypted value, matched by _id.
            ContentValues cv = new ContentValues();
            cv.put("secret", value);
            db.update("actions", cv, "_id=?", new String[]{String.valueOf(id)});
        }
        cursor.close();
        ActionSyncer.getInstance(context).sync();
    }

    public final void migrateScratchCardEncryption(SQLiteDatabase db) {
        String message = "version37() called with: db = [" + db + "]";

        Context context = this.context;
        ValuableDao valuableDao = ValuableDao.instance;
        ScratchCardCipher cipher = ScratchCardCipher.getInstance(context);
        // Only rows whose type equals the string form of ValuableType.SCRATCH_CARD are touched.
        // Each row's scratch_card_json is replaced by the result of cipher.decrypt and written
        // back by _id.
        String selection = "type=?";
        String[] selectionArgs = {ValuableType.SCRATCH_CARD.toString()};
        Cursor cursor = db.query("actions", null, selection, selectionArgs, null, null, null, null);
        while (cursor.moveToNext()) {
            String json = cursor.getString(cursor.getColumnIndex("scratch_card_json"));
            json = cipher.decrypt(json);

            long id = cursor.getLong(cursor.getColumnIndex("_id"));

            ContentValues cv = new ContentValues();
            cv.put("scratch_card_json", json);
            db.update("actions", cv, "_id=?", new String[]{String.valueOf(id)});
        }
        cursor.close();
    }

    public final void addGeofenceColumns(SQLiteDatabase db) {
        String message = "version38() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN geofence_config_json TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN geofence_state_json TEXT DEFAULT NULL");
        // Adds the radius column that onCreate already includes in venue.
        db.execSQL("ALTER TABLE venue ADD COLUMN radius INTEGER DEFAULT NULL");
    }

    public final void addShareContentColumn(SQLiteDatabase db) {
        String message = "version39() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN share_content_json TEXT DEFAULT NULL");
    }

    public final void addAnalyticsColumn(SQLiteDatabase db) {
        String message = "version40() called with: db = [" + db + "]";
        // Repeats addShareContentColumn. When case 38 has already added share_content_json, the
        // duplicate-column error is caught and ignored, so only analytics_json is new.
        try {
            addShareContentColumn(db);
        } catch (Exception ignored) {
        }
        db.execSQL("ALTER TABLE actions ADD COLUMN analytics_json TEXT DEFAULT NULL");
    }

    public final void addLoyaltyCardColumn(SQLiteDatabase db) {
        String message = "version41() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN loayalty_card_json TEXT DEFAULT NULL");
    }

    public final void addTextsAndWizardColumns(SQLiteDatabase db) {
        String message = "version42() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN texts_json TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE actions ADD COLUMN wizard_json TEXT DEFAULT NULL");
    }

    public final void migrateDeletedValuables(SQLiteDatabase db) {
        String message = "version43() called with: db = [" + db + "]";
        // Codes must be read before the DELETE below empties the table. The list goes into a
        // HashSet, so a duplicate code is stored once.
        List<String> valuables = ValuableDao.getInstance(context).getAllCodes(db);
        Preferences pp = Preferences.getInstance(context);
        HashSet<String> deletedCodes = new HashSet<>(valuables);
        // apply writes asynchronously and outside the database transaction, so the saved set
        // remains even if the migration is rolled back.
        pp.sharedPreferences.edit().putStringSet("cz.dalrenix.eticket.persistence.DELETED_VALUABLES", deletedCodes).apply();
        // Every valuable row is removed on any upgrade from version 42 or lower.
        db.execSQL("DELETE FROM actions");
    }

    public final void addSenderColumn(SQLiteDatabase db) {
        String message = "version44() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN sender_json TEXT DEFAULT NULL");
    }

    public final void addGiftCardColumn(SQLiteDatabase db) {
        String message = "version45() called with: db = [" + db + "]";
        db.execSQL("ALTER TABLE actions ADD COLUMN is_gift_card INTEGER DEFAULT 0");
    }

    public final void addMaxScanCountColumn(SQLiteDatabase db) {
        // Shared by onCreate and the case-45 step, so fresh and upgraded databases both have
        // max_scan_count, with NULL for existing rows.
        db.execSQL("ALTER TABLE actions ADD COLUMN max_scan_count INTEGER DEFAULT NULL");
    }
}
