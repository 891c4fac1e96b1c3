/*
 * Implements CacheDao over a RoomDatabase. Two statement adapters, built once in the constructor,
 * bind a Cache's key and data to an insert-or-replace statement and a delete-by-key statement. The
 * query method binds one key and maps the first matching row back to a Cache. Each write runs in a
 * transaction that is marked successful only after its statement runs, so an exception ends it
 * without committing.
 */
package org.devio.hi.library.cache;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cache> __insertionAdapterOfCache;

  private final EntityDeletionOrUpdateAdapter<Cache> __deletionAdapterOfCache;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCache = new EntityInsertionAdapter<Cache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cache` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cache value) {
        // Null fields are bound as SQL NULL, so bindString and bindBlob only ever get non-null
        // values; position 1 is the key and position 2 is the data.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.data);
        }
      }
    };
    this.__deletionAdapterOfCache = new EntityDeletionOrUpdateAdapter<Cache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cache` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cache value) {
        // Only the key is bound, because the delete matches on the primary key alone.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
      }
    };
  }

  @Override
  public long saveCache(final Cache cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; under INSERT OR REPLACE an existing row with the
      // same key is removed first.
      long _result = __insertionAdapterOfCache.insertAndReturnId(cache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw; without the earlier setTransactionSuccessful call
      // the transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCache(final Cache cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCache.handle(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cache getCache(final String key) {
    final String _sql = "select * from cache where `key`=?";
    // Acquires a statement with one argument slot; the release call in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Cache _result;
      // Only the first row is read, and the key is the primary key, so at most one row can match;
      // no matching row gives null.
      if(_cursor.moveToFirst()) {
        _result = new Cache();
        _result.key = _cursor.getString(_cursorIndexOfKey);
        _result.data = _cursor.getBlob(_cursorIndexOfData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
