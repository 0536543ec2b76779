/*
 * Implements the offer expiration DAO on top of RoomDatabase. Three statement adapters are built
 * once in the constructor: an insert that replaces a clashing offerId, a delete by offerId, and an
 * update by offerId. Every suspend write goes through write, which wraps the adapter call in a
 * begin, mark-successful and end transaction. It hands that to e20.a with the true flag and the
 * continuation. getByOfferId runs its one-row query through e20.a with false.
 */
package cz.dalrenix.eticket.v3.base.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.dalrenix.eticket.v3.base.data.database.entity.OfferFakeExpirationEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.e20;

/**
 * OfferFakeExpirationDao as Room's compiler would generate it: rows keyed by offer id, every
 * write in its own transaction.
 */
public final class OfferFakeExpirationDao_Impl implements OfferFakeExpirationDao {
  /**
   * The database handle is shared with all three adapters and used for every transaction and query
   * here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferFakeExpirationEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OfferFakeExpirationEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<OfferFakeExpirationEntity> __updateAdapter;

  public OfferFakeExpirationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OfferFakeExpirationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving an entity whose offerId already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `OfferFakeExpirationEntity` (`offerId`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfferFakeExpirationEntity entity) {
        statement.bindString(1, entity.getOfferId());
        statement.bindLong(2, entity.getDate());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OfferFakeExpirationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfferFakeExpirationEntity` WHERE `offerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfferFakeExpirationEntity entity) {
        statement.bindString(1, entity.getOfferId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<OfferFakeExpirationEntity>(__db) {
      @Override
      public String createQuery() {
        // offerId is bound both in SET and WHERE, so only the date actually changes. Saving ("A",
        // 5) sets row A's date to 5; if no row A exists, nothing changes. OR ABORT undoes this
        // statement if it breaks a constraint.
        return "UPDATE OR ABORT `OfferFakeExpirationEntity` SET `offerId` = ?,`date` = ? WHERE `offerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfferFakeExpirationEntity entity) {
        statement.bindString(1, entity.getOfferId());
        statement.bindLong(2, entity.getDate());
        // The third parameter is the WHERE key and gets the same offerId as the first.
        statement.bindString(3, entity.getOfferId());
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only when body.call returns without throwing.
   * endTransaction in finally then commits or, after an exception, rolls back before the exception
   * propagates.
   */
  private <R> Object write(Callable<R> body, Continuation<? super R> continuation) {
    return e20.a(__db, true, () -> {
      __db.beginTransaction();
      try {
        R result = body.call();
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object save(OfferFakeExpirationEntity entity, Continuation<? super Long> continuation) {
    // Returns the rowid of the inserted row.
    return write(() -> __insertionAdapter.insertAndReturnId(entity), continuation);
  }

  @Override
  public Object save(List<? extends OfferFakeExpirationEntity> entity, Continuation<? super List<Long>> continuation) {
    // The whole list is inserted in one transaction. If any row fails, every row of the call is
    // rolled back.
    return write(() -> __insertionAdapter.insertAndReturnIdsList(entity), continuation);
  }

  @Override
  public Object update(OfferFakeExpirationEntity entity, Continuation<? super Unit> continuation) {
    return write(() -> {
      // The count of affected rows is dropped. Unit is returned because the Kotlin declaration
      // returns nothing.
      __updateAdapter.handle(entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object delete(OfferFakeExpirationEntity entity, Continuation<? super Unit> continuation) {
    return write(() -> {
      __deletionAdapter.handle(entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object delete(List<? extends OfferFakeExpirationEntity> entity, Continuation<? super Unit> continuation) {
    return write(() -> {
      // Each entity is deleted by its offerId within the single surrounding transaction.
      __deletionAdapter.handleMultiple(entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object getByOfferId(String offerId, Continuation<? super OfferFakeExpirationEntity> continuation) {
    // A fresh statement is acquired on every call with one argument slot. LIMIT 1 only restates
    // what the primary key already ensures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OfferFakeExpirationEntity WHERE offerId = ? LIMIT 1", 1);
    _statement.bindString(1, offerId);
    return e20.a(__db, false, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An empty result gives null, matching the nullable return of the interface.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // Columns are found by name, and a missing column throws instead of reading the wrong
        // index.
        return new OfferFakeExpirationEntity(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "offerId")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "date")));
      } finally {
        // The cursor is closed and the statement released back to Room's pool in finally, even
        // when reading throws.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }
}
