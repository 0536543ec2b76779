/*
 * Lazily builds a single process-wide Room database using double-checked locking and exposes its
 * two DAOs. Each DAO is supplied by the implementing subclass.
 */
package cz.dalrenix.eticket.v3.base.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao;
import cz.dalrenix.eticket.v3.base.data.database.dao.OfferFakeExpirationDao;

/**
 * The app's Room database (beersport.db), holding the gifted valuables and the offers' made-up
 * expirations; Room builds its
 * BaseRoomDatabase_Impl.
 */
public abstract class BaseRoomDatabase extends RoomDatabase {
    /**
     * volatile makes sure a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile BaseRoomDatabase instance;

    public static BaseRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseRoomDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the singleton keeps no screen alive.
                    // Contexts passed after the first build are ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BaseRoomDatabase.class, "beersport.db").build();
                }
            }
        }
        return instance;
    }

    public abstract GiftedValuableDao giftedValuableDao();

    public abstract OfferFakeExpirationDao offerFakeExpirationDao();
}
