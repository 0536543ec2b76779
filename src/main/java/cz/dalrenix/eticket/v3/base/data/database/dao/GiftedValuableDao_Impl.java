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

import unnamed.c15;
import unnamed.e20;
import unnamed.g20;
import unnamed.h20;
import unnamed.i30;
import unnamed.n20;
import unnamed.n30;
import unnamed.o00;
import unnamed.p20;
import unnamed.rz4;
import unnamed.x20;

/**
 * Every write runs in its own transaction. Every read maps columns by name into a
 * GiftedValuableEntity. All inserts, updates and deletes go through the three adapters built in
 * the constructor.
 */
public final class GiftedValuableDao_Impl implements GiftedValuableDao {
  private final n20 __db;

  private final h20<GiftedValuableEntity> __insertionAdapterOfGiftedValuableEntity;

  private final g20<GiftedValuableEntity> __deletionAdapterOfGiftedValuableEntity;

  private final g20<GiftedValuableEntity> __updateAdapterOfGiftedValuableEntity;

  private final BaseRoomDatabaseConverters __baseRoomDatabaseConverters = new BaseRoomDatabaseConverters();

  public GiftedValuableDao_Impl(n20 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftedValuableEntity = new h20<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means saving an entity whose key already exists replaces the whole
        // stored row instead of failing. The fourteen placeholders must stay in the same order as
        // the column list and the bind indexes below.
        return "INSERT OR REPLACE INTO `GiftedValuableEntity` (`id`,`originalValuableId`,`valuableCode`,`name`,`title`,`subtitle`,`date`,`downloadDate`,`friend`,`texts`,`imageAbsolutePath`,`status`,`message`,`statusInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(i30 statement, GiftedValuableEntity entity) {
        // Parameter indexes are 1-based and follow the column list. Adding or reordering a column
        // means changing the query and every bind index together.
        if (entity.getId() == null) {
          ((n30) statement).g.bindNull(1);
        } else {
          long _tmp = entity.getId();
          ((n30) statement).g.bindLong(1, _tmp);
        }
        // originalValuableId, date and downloadDate are primitive longs, so these columns are
        // never bound as NULL.
        long _tmp_1 = entity.getOriginalValuableId();
        ((n30) statement).g.bindLong(2, _tmp_1);
        if (entity.getValuableCode() == null) {
          ((n30) statement).g.bindNull(3);
        } else {
          ((n30) statement).g.bindString(3, entity.getValuableCode());
        }
        if (entity.getName() == null) {
          ((n30) statement).g.bindNull(4);
        } else {
          ((n30) statement).g.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          ((n30) statement).g.bindNull(5);
        } else {
          ((n30) statement).g.bindString(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          ((n30) statement).g.bindNull(6);
        } else {
          ((n30) statement).g.bindString(6, entity.getSubtitle());
        }
        long _tmp_2 = entity.getDate();
        ((n30) statement).g.bindLong(7, _tmp_2);
        long _tmp_3 = entity.getDownloadDate();
        ((n30) statement).g.bindLong(8, _tmp_3);
        // friend, texts and statusInfo are stored as strings produced by the converters. A null
        // result from a converter is stored as NULL.
        String _tmp_4 = __baseRoomDatabaseConverters.friendToString(entity.getFriend());
        if (_tmp_4 == null) {
          ((n30) statement).g.bindNull(9);
        } else {
          ((n30) statement).g.bindString(9, _tmp_4);
        }
        String _tmp_5 = __baseRoomDatabaseConverters.textsToString(entity.getTexts());
        if (_tmp_5 == null) {
          ((n30) statement).g.bindNull(10);
        } else {
          ((n30) statement).g.bindString(10, _tmp_5);
        }
        if (entity.getImageAbsolutePath() == null) {
          ((n30) statement).g.bindNull(11);
        } else {
          ((n30) statement).g.bindString(11, entity.getImageAbsolutePath());
        }
        if (entity.getStatus() == null) {
          ((n30) statement).g.bindNull(12);
        } else {
          ((n30) statement).g.bindString(12, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          ((n30) statement).g.bindNull(13);
        } else {
          ((n30) statement).g.bindString(13, entity.getMessage());
        }
        String _tmp_6 = __baseRoomDatabaseConverters.statusInfoToString(entity.getStatusInfo());
        if (_tmp_6 == null) {
          ((n30) statement).g.bindNull(14);
        } else {
          ((n30) statement).g.bindString(14, _tmp_6);
        }
      }
    };

    this.__deletionAdapterOfGiftedValuableEntity = new g20<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; the other fields of the passed entity are ignored.
        return "DELETE FROM `GiftedValuableEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(i30 statement, GiftedValuableEntity entity) {
        // With a null id this binds NULL, and `id = NULL` never matches in SQL, so nothing is
        // deleted.
        if (entity.getId() == null) {
          ((n30) statement).g.bindNull(1);
        } else {
          long _tmp = entity.getId();
          ((n30) statement).g.bindLong(1, _tmp);
        }
      }
    };

    this.__updateAdapterOfGiftedValuableEntity = new g20<GiftedValuableEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: fourteen SET columns, then the id again for the WHERE clause. SET
        // `id` writes back the same value it matches on. OR ABORT makes a constraint violation
        // fail this statement rather than replace another row.
        return "UPDATE OR ABORT `GiftedValuableEntity` SET `id` = ?,`originalValuableId` = ?,`valuableCode` = ?,`name` = ?,`title` = ?,`subtitle` = ?,`date` = ?,`downloadDate` = ?,`friend` = ?,`texts` = ?,`imageAbsolutePath` = ?,`status` = ?,`message` = ?,`statusInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(i30 statement, GiftedValuableEntity entity) {
        // The bindings for parameters 1 to 14 must mirror the insert adapter. A column added there
        // needs the same binding here, plus the WHERE id shifted to the next index.
        if (entity.getId() == null) {
          ((n30) statement).g.bindNull(1);
        } else {
          long _tmp = entity.getId();
          ((n30) statement).g.bindLong(1, _tmp);
        }
        long _tmp_1 = entity.getOriginalValuableId();
        ((n30) statement).g.bindLong(2, _tmp_1);
        if (entity.getValuableCode() == null) {
          ((n30) statement).g.bindNull(3);
        } else {
          ((n30) statement).g.bindString(3, entity.getValuableCode());
        }
        if (entity.getName() == null) {
          ((n30) statement).g.bindNull(4);
        } else {
          ((n30) statement).g.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          ((n30) statement).g.bindNull(5);
        } else {
          ((n30) statement).g.bindString(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          ((n30) statement).g.bindNull(6);
        } else {
          ((n30) statement).g.bindString(6, entity.getSubtitle());
        }
        long _tmp_2 = entity.getDate();
        ((n30) statement).g.bindLong(7, _tmp_2);
        long _tmp_3 = entity.getDownloadDate();
        ((n30) statement).g.bindLong(8, _tmp_3);
        String _tmp_4 = __baseRoomDatabaseConverters.friendToString(entity.getFriend());
        if (_tmp_4 == null) {
          ((n30) statement).g.bindNull(9);
        } else {
          ((n30) statement).g.bindString(9, _tmp_4);
        }
        String _tmp_5 = __baseRoomDatabaseConverters.textsToString(entity.getTexts());
        if (_tmp_5 == null) {
          ((n30) statement).g.bindNull(10);
        } else {
          ((n30) statement).g.bindString(10, _tmp_5);
        }
        if (entity.getImageAbsolutePath() == null) {
          ((n30) statement).g.bindNull(11);
        } else {
          ((n30) statement).g.bindString(11, entity.getImageAbsolutePath());
        }
        if (entity.getStatus() == null) {
          ((n30) statement).g.bindNull(12);
        } else {
          ((n30) statement).g.bindString(12, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          ((n30) statement).g.bindNull(13);
        } else {
          ((n30) statement).g.bindString(13, entity.getMessage());
        }
        String _tmp_6 = __baseRoomDatabaseConverters.statusInfoToString(entity.getStatusInfo());
        if (_tmp_6 == null) {
          ((n30) statement).g.bindNull(14);
        } else {
          ((n30) statement).g.bindString(14, _tmp_6);
        }
        // WHERE `id` = ?
        if (entity.getId() == null) {
          ((n30) statement).g.bindNull(15);
        } else {
          long _tmp_7 = entity.getId();
          ((n30) statement).g.bindLong(15, _tmp_7);
        }
      }
    };
  }

  @Override
  public Object save(GiftedValuableEntity entity, c15<? super Long> continuation) {
    return e20.a(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back.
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

  @Override
  public Object save(List<? extends GiftedValuableEntity> entity, c15<? super List<Long>> continuation) {
    return e20.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so a failure on any element leaves
          // none of them stored.
          List<Long> _result = __insertionAdapterOfGiftedValuableEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(GiftedValuableEntity entity, c15<? super rz4> continuation) {
    return e20.a(__db, true, new Callable<rz4>() {
      @Override
      public rz4 call() {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing and does not throw here.
          __updateAdapterOfGiftedValuableEntity.handle(entity);
          __db.setTransactionSuccessful();
          return rz4.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(GiftedValuableEntity entity, c15<? super rz4> continuation) {
    return e20.a(__db, true, new Callable<rz4>() {
      @Override
      public rz4 call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGiftedValuableEntity.handle(entity);
          __db.setTransactionSuccessful();
          return rz4.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(List<? extends GiftedValuableEntity> entity, c15<? super rz4> continuation) {
    return e20.a(__db, true, new Callable<rz4>() {
      @Override
      public rz4 call() {
        __db.beginTransaction();
        try {
          // Every entity in the list is deleted in the same transaction, so either all deletions
          // commit or none do.
          __deletionAdapterOfGiftedValuableEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return rz4.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(c15<? super List<GiftedValuableEntity>> continuation) {
    // The query has no parameters, hence the argument count of 0.
    final p20 _statement = p20.c("SELECT * FROM GiftedValuableEntity",
        0);
    return e20.a(__db, false, new Callable<List<GiftedValuableEntity>>() {
      @Override
      public List<GiftedValuableEntity> call() {
        // The cursor is opened inside the callable. The finally block closes it and calls
        // _statement.p() even when reading a row throws.
        final Cursor _cursor = x20.b(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. The mapping therefore does
          // not depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = o00.p(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = o00.p(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = o00.p(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = o00.p(_cursor, "name");
          final int _cursorIndexOfTitle = o00.p(_cursor, "title");
          final int _cursorIndexOfSubtitle = o00.p(_cursor, "subtitle");
          final int _cursorIndexOfDate = o00.p(_cursor, "date");
          final int _cursorIndexOfDownloadDate = o00.p(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = o00.p(_cursor, "friend");
          final int _cursorIndexOfTexts = o00.p(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = o00.p(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = o00.p(_cursor, "status");
          final int _cursorIndexOfMessage = o00.p(_cursor, "message");
          final int _cursorIndexOfStatusInfo = o00.p(_cursor,
              "statusInfo");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<GiftedValuableEntity> _result = new ArrayList<GiftedValuableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GiftedValuableEntity _item;
            final Long _tmpId;
            // id is the only nullable number. It is checked with isNull so that a NULL id stays
            // null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpOriginalValuableId;
            // The primitive columns are read without a null check, because the entity takes plain
            // longs for them.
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
            // The converters receive the raw column string, which may be null, and build the
            // nested objects from it.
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
            // Constructor arguments are positional and must follow the entity's field order; the
            // local names alone do not enforce it.
            _item = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCodes(c15<? super List<String>> continuation) {
    // This selects a single column and has no DISTINCT, so duplicate codes appear once per row and
    // a NULL code adds a null element.
    final p20 _statement = p20.c("SELECT valuableCode FROM GiftedValuableEntity",
        0);
    return e20.a(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = x20.b(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only column in this result.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCode(String code, c15<? super GiftedValuableEntity> continuation) {
    // With LIMIT 1 and no ORDER BY, if several rows share a code only one is returned, and which
    // one is not defined.
    final p20 _statement = p20.c("SELECT * FROM GiftedValuableEntity WHERE valuableCode = ? LIMIT 1",
        1);
    int _argIndex = 1;
    // A null code binds NULL, and `valuableCode = NULL` never matches in SQL, so a null code
    // always resolves to a null result.
    if (code == null) {
      _statement.h(_argIndex);
    } else {
      _statement.k(_argIndex, code);
    }
    return e20.a(__db, false, new Callable<GiftedValuableEntity>() {
      @Override
      public GiftedValuableEntity call() {
        final Cursor _cursor = x20.b(__db, _statement, false, null);
        try {
          // Same column-by-name mapping as in getAll; a change to the entity's columns must be
          // applied in all three read methods.
          final int _cursorIndexOfId = o00.p(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = o00.p(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = o00.p(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = o00.p(_cursor, "name");
          final int _cursorIndexOfTitle = o00.p(_cursor, "title");
          final int _cursorIndexOfSubtitle = o00.p(_cursor, "subtitle");
          final int _cursorIndexOfDate = o00.p(_cursor, "date");
          final int _cursorIndexOfDownloadDate = o00.p(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = o00.p(_cursor, "friend");
          final int _cursorIndexOfTexts = o00.p(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = o00.p(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = o00.p(_cursor, "status");
          final int _cursorIndexOfMessage = o00.p(_cursor, "message");
          final int _cursorIndexOfStatusInfo = o00.p(_cursor,
              "statusInfo");
          final GiftedValuableEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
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
            _result = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(long valuableId, c15<? super GiftedValuableEntity> continuation) {
    // id is a primitive long here, so the parameter is always bound as a number, never NULL.
    final p20 _statement = p20.c("SELECT * FROM GiftedValuableEntity WHERE id = ? LIMIT 1",
        1);
    int _argIndex = 1;
    _statement.f(_argIndex, valuableId);
    return e20.a(__db, false, new Callable<GiftedValuableEntity>() {
      @Override
      public GiftedValuableEntity call() {
        final Cursor _cursor = x20.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = o00.p(_cursor, "id");
          final int _cursorIndexOfOriginalValuableId = o00.p(_cursor,
              "originalValuableId");
          final int _cursorIndexOfValuableCode = o00.p(_cursor,
              "valuableCode");
          final int _cursorIndexOfName = o00.p(_cursor, "name");
          final int _cursorIndexOfTitle = o00.p(_cursor, "title");
          final int _cursorIndexOfSubtitle = o00.p(_cursor, "subtitle");
          final int _cursorIndexOfDate = o00.p(_cursor, "date");
          final int _cursorIndexOfDownloadDate = o00.p(_cursor,
              "downloadDate");
          final int _cursorIndexOfFriend = o00.p(_cursor, "friend");
          final int _cursorIndexOfTexts = o00.p(_cursor, "texts");
          final int _cursorIndexOfImageAbsolutePath = o00.p(_cursor,
              "imageAbsolutePath");
          final int _cursorIndexOfStatus = o00.p(_cursor, "status");
          final int _cursorIndexOfMessage = o00.p(_cursor, "message");
          final int _cursorIndexOfStatusInfo = o00.p(_cursor,
              "statusInfo");
          final GiftedValuableEntity _result;
          // Reads at most one row; the mapping is identical to getAll and getByCode.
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
            _result = new GiftedValuableEntity(_tmpId,_tmpOriginalValuableId,_tmpValuableCode,_tmpName,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpDownloadDate,_tmpFriend,_tmpTexts,_tmpImageAbsolutePath,_tmpStatus,_tmpMessage,_tmpStatusInfo);
          } else {
            // No row with this id resolves to null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }
}
