/*
 * Reads and writes the Dependency table, which links a work spec id to the prerequisite id it
 * waits on. The constructor prepares an INSERT OR IGNORE adapter, so inserting a row that hits a
 * table constraint is skipped rather than failing. Each query acquires a pooled RoomSQLiteQuery,
 * binds its single argument and asserts it is not inside a suspending transaction. It then runs
 * the query and, in a finally block, closes the cursor and releases the query even when reading
 * throws.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class DependencyDao implements DependencyDaoContract {
	public final RoomDatabase __db;
	public final EntityInsertionAdapter<Dependency> __insertionAdapterOfDependency;

	public DependencyDao(RoomDatabase __db) {
		this.__db = __db;
		__insertionAdapterOfDependency = new EntityInsertionAdapter<Dependency>(__db) {
			public String createQuery() {
				return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
			}

			public void bind(SupportSQLiteStatement statement, Dependency entity) {
				// A null id is bound as SQL NULL rather than as a string.
				if (entity.workSpecId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, entity.workSpecId);
				}
				if (entity.prerequisiteId == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.prerequisiteId);
				}
			}
		};
	}

	@Override
	public List<String> getDependentWorkSpecIds(String prerequisiteId) {
		RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
		// A null prerequisite id binds NULL, and "prerequisite_id=NULL" never matches under SQL
		// rules, so the method returns an empty list.
		if (prerequisiteId == null) {
			_sql.bindNull(1);
		} else {
			_sql.bindString(1, prerequisiteId);
		}
		__db.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(__db, _sql, false, null);
		try {
			// The list is sized from the cursor's row count so adding every row needs no regrowth.
			List<String> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				_result.add(_cursor.getString(0));
			}

			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	@Override
	public boolean hasCompletedPrerequisites(String id) {
		// COUNT(*)=0 yields 1 only when no dependency of this work spec points at a workspec whose
		// state is not 2. For example, two prerequisites both in state 2 give a count of 0, so the
		// value is 1 and the method returns true.
		RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
		if (id == null) {
			_sql.bindNull(1);
		} else {
			_sql.bindString(1, id);
		}
		__db.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(__db, _sql, false, null);
		try {
			if (_cursor.moveToFirst()) {
				int tmp = _cursor.getInt(0);
				return tmp != 0;
			}
			// This false is returned only if the cursor has no row; the aggregate query normally
			// yields exactly one.
			return false;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

}
