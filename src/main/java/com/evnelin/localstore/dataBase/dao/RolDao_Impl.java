/*
 * Implements RolDao over a RoomDatabase, turning RolEntity objects into rows of the roles table
 * and back. Two insertion adapters bind the columns in the same way but differ in conflict policy:
 * insert uses INSERT OR ABORT and insertRoles uses INSERT OR REPLACE. Every write runs in its own
 * transaction on the calling thread. getData returns LiveData that re-runs its query whenever the
 * roles table is invalidated.
 */
package com.evnelin.localstore.dataBase.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnelin.localstore.dataBase.entity.RolEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RolDao_Impl implements RolDao {
  private final RoomDatabase db;

  // Single-row adapter. With OR ABORT a duplicate id makes the insert throw, so the transaction is
  // never marked successful and nothing is committed.
  private final EntityInsertionAdapter<RolEntity> __insertionAdapterOfRolEntity;

  // Batch adapter for insertRoles. With OR REPLACE a row that has the same id is overwritten
  // instead of failing.
  private final EntityInsertionAdapter<RolEntity> __insertionAdapterOfRolEntity_1;

  // One shared DELETE statement reused across calls. Each acquire in deleteAll must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RolDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRolEntity = new EntityInsertionAdapter<RolEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `roles` (`id`,`rol`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RolEntity value) {
        // Parameter 1 is id and 2 is rol, matching the column order in the INSERT text. A null rol
        // is bound explicitly as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getRol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRol());
        }
      }
    };
    this.__insertionAdapterOfRolEntity_1 = new EntityInsertionAdapter<RolEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `roles` (`id`,`rol`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RolEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRol());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM roles";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RolEntity rolEntity) {
    // The try/finally ensures endTransaction always runs. If the insert throws before
    // setTransactionSuccessful, the transaction rolls back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRolEntity.insert(rolEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertRoles(final List<RolEntity> roles) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way rolls back every row already
      // written.
      __insertionAdapterOfRolEntity_1.insert(roles);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RolEntity>> getData() {
    final String _sql = "SELECT * FROM roles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"roles"}, false, new Callable<List<RolEntity>>() {
      @Override
      public List<RolEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRol = CursorUtil.getColumnIndexOrThrow(_cursor, "rol");
          // The list is pre-sized to the row count. An empty table yields an empty list rather
          // than null.
          final List<RolEntity> _result = new ArrayList<RolEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RolEntity _item;
            _item = new RolEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfRol)) {
              _item.setRol(null);
            } else {
              _item.setRol(_cursor.getString(_cursorIndexOfRol));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, because every re-run of
      // call reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
