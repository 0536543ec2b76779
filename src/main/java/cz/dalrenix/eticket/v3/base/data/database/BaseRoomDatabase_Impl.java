/*
 * Implements the Room database. createOpenHelper wires up a version-1 delegate that creates and
 * drops both tables, and on every open re-runs the offer table's CREATE IF NOT EXISTS before
 * starting invalidation tracking. Schema validation always passes, and both identity hash
 * arguments are the same fixed string. DAOs are built lazily per database with double-checked
 * locking. The invalidation tracker watches both tables, and clearAllTables empties both.
 */
package cz.dalrenix.eticket.v3.base.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao;
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao_Impl;
import cz.dalrenix.eticket.v3.base.data.database.dao.OfferFakeExpirationDao;
import cz.dalrenix.eticket.v3.base.data.database.dao.OfferFakeExpirationDao_Impl;

/**
 * BaseRoomDatabase as Room's compiler would generate it (the build runs no annotation processor):
 * schema version 1 with the GiftedValuableEntity and OfferFakeExpirationEntity tables.
 */
public final class BaseRoomDatabase_Impl extends BaseRoomDatabase {
    /**
     * The nested friend, texts and statusInfo values are stored as TEXT columns, matching the JSON
     * strings the converters produce. Both date columns are non-null integers.
     */
    private static final String CREATE_GIFTED = "CREATE TABLE IF NOT EXISTS `GiftedValuableEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `originalValuableId` INTEGER NOT NULL, `valuableCode` TEXT, `name` TEXT, `title` TEXT, `subtitle` TEXT, `date` INTEGER NOT NULL, `downloadDate` INTEGER NOT NULL, `friend` TEXT, `texts` TEXT, `imageAbsolutePath` TEXT, `status` TEXT, `message` TEXT, `statusInfo` TEXT)";
    /**
     * offerId is the primary key, so there is at most one row per offer. This is also what makes
     * the DAO's INSERT OR REPLACE overwrite an earlier row.
     */
    private static final String CREATE_OFFER_FAKE_EXPIRATION = "CREATE TABLE IF NOT EXISTS `OfferFakeExpirationEntity` (`offerId` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`offerId`))";
    /**
     * volatile lets the double-checked getters below publish each DAO safely to other threads.
     */
    private volatile GiftedValuableDao giftedValuableDao;
    private volatile OfferFakeExpirationDao offerFakeExpirationDao;

    @Override
    public OfferFakeExpirationDao offerFakeExpirationDao() {
        if (offerFakeExpirationDao == null) {
            synchronized (this) {
                if (offerFakeExpirationDao == null) {
                    offerFakeExpirationDao = new OfferFakeExpirationDao_Impl(this);
                }
            }
        }
        return offerFakeExpirationDao;
    }

    @Override
    public GiftedValuableDao giftedValuableDao() {
        if (giftedValuableDao == null) {
            synchronized (this) {
                if (giftedValuableDao == null) {
                    giftedValuableDao = new GiftedValuableDao_Impl(this);
                }
            }
        }
        return giftedValuableDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 1. The same fixed string is given as both identity
        // hash arguments.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Both statements use IF NOT EXISTS, so running them again on an existing file is
                // harmless.
                db.execSQL(CREATE_GIFTED);
                db.execSQL(CREATE_OFFER_FAKE_EXPIRATION);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `GiftedValuableEntity`");
                db.execSQL("DROP TABLE IF EXISTS `OfferFakeExpirationEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database is kept before tracking starts, which is required for the tracker
                // setup that follows.
                mDatabase = db;
                // A database made before this table existed gets it on opening.
                db.execSQL(CREATE_OFFER_FAKE_EXPIRATION);
                // Tracking starts only after the offer table is sure to exist, since the tracker
                // watches that table too.
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation is unconditional, so a file whose columns differ from the CREATE
                // statements still opens, with no error or migration.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "gifted-valuables-1", "gifted-valuables-1");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names must match the CREATE statements exactly; writes to either table then notify
        // the observers of that table.
        return new InvalidationTracker(this, "GiftedValuableEntity", "OfferFakeExpirationEntity");
    }

    @Override
    public void clearAllTables() {
        // The two deletes run as separate statements without a transaction.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `GiftedValuableEntity`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `OfferFakeExpirationEntity`");
    }
}
