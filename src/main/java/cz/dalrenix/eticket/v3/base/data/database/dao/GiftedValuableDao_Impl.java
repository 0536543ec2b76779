/*
 * Stores, updates, deletes and reads `GiftedValuableEntity` rows in one SQLite table through a
 * `RoomDatabase`. The constructor builds three statement adapters (insert-or-replace, delete by
 * id, update by id) that share one converters instance. That instance turns the friend, texts and
 * status-info objects into strings on the way in and back into objects on the way out. Each public
 * method wraps its database work in a `Callable` and hands it, the database, a read/write flag and
 * the caller's continuation to `e20.a`. Write methods run their adapter inside an explicit
 * transaction, and read methods map cursor rows to entities by column name.
 */
package cz.dalrenix.eticket.v3.base.data.database.dao;

import android.database.Cursor;

import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabaseConverters;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableFriend;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableStatusInfo;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableTexts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.e20;

/**
 * Every method returns `Object` and takes a `Continuation`; what comes back is whatever `e20.a`
 * returns for the given `Callable`.
 */
public final class GiftedValuableDao_Impl implements GiftedValuableDao {
  /**
   * The same database serves all three adapters and every callable. Each write callable brackets
   * its work with `beginTransaction` and `endTransaction` on it.
   */
  private final RoomDatabase __db;

  /**
   * A conflicting row is replaced rather than rejected because of INSERT OR REPLACE. This adapter
   * serves both `save` overloads.
   */
  private final EntityInsertionAdapter<GiftedValuableEntity> __insertionAdapterOfGiftedValuableEntity;

  private final EntityDeletionOrUpdateAdapter<GiftedValuableEntity> __deletionAdapterOfGiftedValuableEntity;

  private final EntityDeletionOrUpdateAdapter<GiftedValuableEntity> __updateAdapterOfGiftedValuableEntity;

  /**
   * One converter instance is used by every bind and every read. The
   * `friendToString`/`stringToFriend`, `textsToString`/`stringToTexts` and
   * `statusInfoToString`/`stringToStatusInfo` pairs must stay inverse, or a saved entity reads
   * back different.
   */
  private final BaseRoomDatabaseConverters __baseRoomDatabaseConverters = new BaseRoomDatabaseConverters();

  public GiftedValuableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftedValuableEntity = new EntityInsertionAdapter<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders map to the column list in order. `bind` below must fill
        // positions 1 to 14 in that same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `GiftedValuableEntity` (`id`,`originalValuableId`,`valuableCode`,`name`,`title`,`subtitle`,`date`,`downloadDate`,`friend`,`texts`,`imageAbsolutePath`,`status`,`message`,`statusInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GiftedValuableEntity entity) {
        // The id is a nullable boxed value. It is unboxed into `_tmp` only after the null check,
        // because unboxing a null would throw. A null id binds SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          long _tmp = entity.getId();
          statement.bindLong(1, _tmp);
        }
        // `originalValuableId`, `date` and `downloadDate` are bound with no null branch, since
        // they are assigned straight to a `long`.
        long _tmp_1 = entity.getOriginalValuableId();
        statement.bindLong(2, _tmp_1);
        if (entity.getValuableCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValuableCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitle());
        }
        long _tmp_2 = entity.getDate();
        statement.bindLong(7, _tmp_2);
        long _tmp_3 = entity.getDownloadDate();
        statement.bindLong(8, _tmp_3);
        // The converter's string output may itself be null, and then the column gets NULL. On
        // reads, `stringToFriend` receives whatever string or null the cursor returns.
        String _tmp_4 = __baseRoomDatabaseConverters.friendToString(entity.getFriend());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        String _tmp_5 = __baseRoomDatabaseConverters.textsToString(entity.getTexts());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        if (entity.getImageAbsolutePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImageAbsolutePath());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMessage());
        }
        String _tmp_6 = __baseRoomDatabaseConverters.statusInfoToString(entity.getStatusInfo());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
      }
    };

    // The delete adapter is keyed only on `id`. Every other field of the passed entity is ignored.
    this.__deletionAdapterOfGiftedValuableEntity = new EntityDeletionOrUpdateAdapter<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GiftedValuableEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GiftedValuableEntity entity) {
        // If the id is null, the statement becomes `id = NULL`, which SQL never treats as true. No
        // row is deleted and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          long _tmp = entity.getId();
          statement.bindLong(1, _tmp);
        }
      }
    };

    // There are fifteen placeholders. 1 to 14 set every column, including `id`, and 15 is the
    // WHERE key. Both are taken from the same `getId`, so the row keeps its id. OR ABORT makes a
    // constraint conflict throw instead of replacing another row.
    this.__updateAdapterOfGiftedValuableEntity = new EntityDeletionOrUpdateAdapter<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GiftedValuableEntity` SET `id` = ?,`originalValuableId` = ?,`valuableCode` = ?,`name` = ?,`title` = ?,`subtitle` = ?,`date` = ?,`downloadDate` = ?,`friend` = ?,`texts` = ?,`imageAbsolutePath` = ?,`status` = ?,`message` = ?,`statusInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GiftedValuableEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          long _tmp = entity.getId();
          statement.bindLong(1, _tmp);
        }
        // Positions 2 to 14 mirror the insert adapter's binding exactly. A column added to one
        // adapter must be added to both, and to the three readers.
        long _tmp_1 = entity.getOriginalValuableId();
        statement.bindLong(2, _tmp_1);
        if (entity.getValuableCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValuableCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitle());
        }
        long _tmp_2 = entity.getDate();
        statement.bindLong(7, _tmp_2);
        long _tmp_3 = entity.getDownloadDate();
        statement.bindLong(8, _tmp_3);
        String _tmp_4 = __baseRoomDatabaseConverters.friendToString(entity.getFriend());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        String _tmp_5 = __baseRoomDatabaseConverters.textsToString(entity.getTexts());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        if (entity.getImageAbsolutePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImageAbsolutePath());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMessage());
        }
        String _tmp_6 = __baseRoomDatabaseConverters.statusInfoToString(entity.getStatusInfo());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        // WHERE `id` = ?
        if (entity.getId() == null) {
          // A null id here makes the WHERE clause match nothing, so the update silently changes no
          // row.
          statement.bindNull(15);
        } else {
          long _tmp_7 = entity.getId();
          statement.bindLong(15, _tmp_7);
        }
      }
    };
  }

  /**
   * The insert runs in a transaction, and `setTransactionSuccessful` is called only after it
   * returns. If `insertAndReturnId` throws, the finally block ends the transaction unmarked, so
   * the insert is rolled back and the exception propagates. The returned number is the row id of
   * the inserted row. Write methods pass `true` to `e20.a`; read methods pass `false`.
   */
  @Override
  public Object save(GiftedValuableEntity entity, Continuation<? super Long> continuation) {
    return e20.a(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          long __result = __insertionAdapterOfGiftedValuableEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return __result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All entities are inserted in a single transaction, so one failing row rolls back the whole
   * list. The returned list holds one row id per entity, in input order. For example, saving three
   * entities yields three ids. An empty input list yields an empty list.
   */
  @Override
  public Object save(List<? extends GiftedValuableEntity> entity, Continuation<? super List<Long>> continuation) {
    return e20.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfGiftedValuableEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * `handle` reports how many rows it changed, but the count is discarded here. An entity whose id
   * matches no row therefore returns `Unit` just as a successful update does.
   */
  @Override
  public Object update(GiftedValuableEntity entity, Continuation<? super Unit> continuation) {
    return e20.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfGiftedValuableEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by id only. Deleting an entity that is not stored still completes and commits with
   * nothing removed.
   */
  @Override
  public Object delete(GiftedValuableEntity entity, Continuation<? super Unit> continuation) {
    return e20.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGiftedValuableEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * `handleMultiple` runs the delete statement once per entity, inside this one transaction. A
   * failure part-way rolls back the deletions already made in the list.
   */
  @Override
  public Object delete(List<? extends GiftedValuableEntity> entity, Continuation<? super Unit> continuation) {
    return e20.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGiftedValuableEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The query is acquired before the callable runs and takes no arguments. Because the SQL has no
   * ORDER BY, the list order is whatever SQLite returns.
   */
  @Override
  public Object getAll(Continuation<? super List<GiftedValuableEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GiftedValuableEntity",
        0);
    return e20.a(__db, false, new Callable<List<GiftedValuableEntity>>() {
      @Override
      public List<GiftedValuableEntity> call() {
        // The cursor is opened inside the callable. The finally block closes it and calls
        // _statement.release() even when reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, then reused for every
          // row. `getColumnIndexOrThrow` throws if a column is absent, so a table without one of
          // these fourteen columns fails here rather than reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = CursorUtil.getColumnIndexOrThrow(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = CursorUtil.getColumnIndexOrThrow(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor,
              "statusInfo");
          // The list is pre-sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<GiftedValuableEntity> _result = new ArrayList<GiftedValuableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GiftedValuableEntity _item;
            final Long _tmpId;
            // Only `id` is checked with `isNull`, matching the nullable id field. A stored NULL id
            // comes back as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpOriginalValuableId;
            // `originalValuableId`, `date` and `downloadDate` are read as primitives with no NULL
            // check, mirroring how they are bound.
            _tmpOriginalValuableId = _cursor.getLong(_cursorIndexOfOriginalValuableId);
            final String _tmpValuableCode;
            _tmpValuableCode = _cursor.getString(_cursorIndexOfValuableCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpDownloadDate;
            _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFriend);
            // The stored string, possibly null, goes straight to the converter. How a null or
            // malformed value is handled is up to `stringToFriend`.
            final GiftedValuableFriend _tmpFriend = __baseRoomDatabaseConverters.stringToFriend(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
            final GiftedValuableTexts _tmpTexts = __baseRoomDatabaseConverters.stringToTexts(_tmp_1);
            final String _tmpImageAbsolutePath;
            _tmpImageAbsolutePath = _cursor.getString(_cursorIndexOfImageAbsolutePath);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatusInfo);
            final GiftedValuableStatusInfo _tmpStatusInfo = __baseRoomDatabaseConverters.stringToStatusInfo(_tmp_2);
            // The argument order must match the entity's constructor: `id`, `originalValuableId`,
            // `valuableCode`, `name`, `title`, `subtitle`, `date`, `downloadDate`, `friend`,
            // `texts`, `imageAbsolutePath`, `status`, `message`, `statusInfo`.
            _item = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one entry per row, in unspecified order. Duplicate codes and NULL codes are kept as
   * the cursor gives them; nothing is filtered or deduplicated.
   */
  @Override
  public Object getAllCodes(Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT valuableCode FROM GiftedValuableEntity",
        0);
    return e20.a(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is used directly because the query selects exactly one column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The code is bound before the callable is created, so the statement is complete when it runs. A
   * null code binds NULL, and `valuableCode = NULL` never matches, so the result is null.
   */
  @Override
  public Object getByCode(String code, Continuation<? super GiftedValuableEntity> continuation) {
    // LIMIT 1 with no ORDER BY means that if several rows share a code, any one of them may be
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GiftedValuableEntity WHERE valuableCode = ? LIMIT 1",
        1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return e20.a(__db, false, new Callable<GiftedValuableEntity>() {
      @Override
      public GiftedValuableEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = CursorUtil.getColumnIndexOrThrow(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = CursorUtil.getColumnIndexOrThrow(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor,
              "statusInfo");
          final GiftedValuableEntity _result;
          // `moveToFirst` is false when no row matched. The method then returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpOriginalValuableId;
            _tmpOriginalValuableId = _cursor.getLong(_cursorIndexOfOriginalValuableId);
            final String _tmpValuableCode;
            _tmpValuableCode = _cursor.getString(_cursorIndexOfValuableCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpDownloadDate;
            _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFriend);
            // Same conversion path as `getAll`. The three object columns are rebuilt by the shared
            // converters from their stored strings.
            final GiftedValuableFriend _tmpFriend = __baseRoomDatabaseConverters.stringToFriend(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
            final GiftedValuableTexts _tmpTexts = __baseRoomDatabaseConverters.stringToTexts(_tmp_1);
            final String _tmpImageAbsolutePath;
            _tmpImageAbsolutePath = _cursor.getString(_cursorIndexOfImageAbsolutePath);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatusInfo);
            final GiftedValuableStatusInfo _tmpStatusInfo = __baseRoomDatabaseConverters.stringToStatusInfo(_tmp_2);
            // Built with the same fourteen-argument order as in `getAll`. The three readers must
            // change together if the entity changes.
            _result = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The id is a primitive `long`, so unlike `getByCode` there is no null branch. Every call binds
   * a concrete number.
   */
  @Override
  public Object getById(long valuableId, Continuation<? super GiftedValuableEntity> continuation) {
    // LIMIT 1 stops after the first match. A lookup by an id that is not stored gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GiftedValuableEntity WHERE id = ? LIMIT 1",
        1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, valuableId);
    return e20.a(__db, false, new Callable<GiftedValuableEntity>() {
      @Override
      public GiftedValuableEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = CursorUtil.getColumnIndexOrThrow(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = CursorUtil.getColumnIndexOrThrow(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor,
              "statusInfo");
          final GiftedValuableEntity _result;
          // No matching row leaves `_result` null. For example, `getById(5)` on a table with ids 1
          // and 2 returns null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpOriginalValuableId;
            _tmpOriginalValuableId = _cursor.getLong(_cursorIndexOfOriginalValuableId);
            final String _tmpValuableCode;
            _tmpValuableCode = _cursor.getString(_cursorIndexOfValuableCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpDownloadDate;
            _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFriend);
            final GiftedValuableFriend _tmpFriend = __baseRoomDatabaseConverters.stringToFriend(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
            final GiftedValuableTexts _tmpTexts = __baseRoomDatabaseConverters.stringToTexts(_tmp_1);
            final String _tmpImageAbsolutePath;
            _tmpImageAbsolutePath = _cursor.getString(_cursorIndexOfImageAbsolutePath);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatusInfo);
            final GiftedValuableStatusInfo _tmpStatusInfo = __baseRoomDatabaseConverters.stringToStatusInfo(_tmp_2);
            // The row found is mapped exactly as in `getAll`, including `isNull` for `id` and
            // converter calls for friend, texts and status info.
            _result = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement both sit in the finally block, so they
          // also happen when a converter or column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
