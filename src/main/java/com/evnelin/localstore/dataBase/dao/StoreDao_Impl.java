/*
 * Implements StoreDao over a RoomDatabase, mapping StoreEntity to the 19 columns of the store
 * table and back. Writes go through a prepared insertion adapter or one of two shared statements,
 * each wrapped in its own transaction on the calling thread. getData exposes the first store row
 * as LiveData that re-queries when the store table is invalidated. getPais reads one column once
 * and returns straight away.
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

import com.evnelin.localstore.dataBase.entity.StoreEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  private final RoomDatabase db;

  // Binds all 19 columns by position, in the order listed in its INSERT text. Because of OR ABORT,
  // a clashing id throws instead of overwriting the existing row.
  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds an UPDATE with one placeholder. Because the statement object is shared, updateUrl binds
  // it only after acquiring it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  public StoreDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `store` (`id`,`idUser`,`storeUrl`,`storeImage`,`storeName`,`storeDescription`,`direction`,`whatsApp`,`fechaCreacion`,`expirationDate`,`SubscriptionType`,`code`,`country`,`storeMenu`,`simboloMoneda`,`pedidosWp`,`facebook`,`instagram`,`aplicoPromo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // Positions 1, 2, 11, 16 and 19 (id, idUser, SubscriptionType, pedidosWp, aplicoPromo) are
        // bound as longs and never as NULL. Every other position is a text column, bound as NULL
        // when its getter returns null. Adding a column means changing the INSERT text, this
        // binding and the cursor mapping in getData together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUser());
        if (value.getStoreUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreUrl());
        }
        if (value.getStoreImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreImage());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getStoreDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreDescription());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirection());
        }
        if (value.getWhatsApp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhatsApp());
        }
        if (value.getFechaCreacion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechaCreacion());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpirationDate());
        }
        stmt.bindLong(11, value.getSubscriptionType());
        if (value.getCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getStoreMenu() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStoreMenu());
        }
        if (value.getSimboloMoneda() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSimboloMoneda());
        }
        stmt.bindLong(16, value.getPedidosWp());
        if (value.getFacebook() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacebook());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstagram());
        }
        stmt.bindLong(19, value.getAplicoPromo());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in store receives the new storeImage.
        final String _query = "UPDATE store SET storeImage =? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StoreEntity productEntity) {
    // If the insert throws, for example on a duplicate id under OR ABORT, setTransactionSuccessful
    // is skipped and endTransaction rolls back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(productEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it is returned even when the delete fails.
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
  public void updateUrl(final String url) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    // A null url is bound as SQL NULL, which clears storeImage in all rows.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
    }
    // Binding happens before beginTransaction. The count returned by executeUpdateDelete is
    // discarded, so an empty table is not an error and callers cannot tell whether any row
    // changed.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<StoreEntity> getData() {
    final String _sql = "SELECT * FROM store LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the store table. The flag false means the callable is not wrapped in a
    // transaction. The callable re-runs after each invalidation while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<StoreEntity>() {
      @Override
      public StoreEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. A missing column makes
          // getColumnIndexOrThrow throw rather than read a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfStoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUrl");
          final int _cursorIndexOfStoreImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImage");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDescription");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsApp");
          final int _cursorIndexOfFechaCreacion = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaCreacion");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriptionType");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfStoreMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "storeMenu");
          final int _cursorIndexOfSimboloMoneda = CursorUtil.getColumnIndexOrThrow(_cursor, "simboloMoneda");
          final int _cursorIndexOfPedidosWp = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidosWp");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfAplicoPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "aplicoPromo");
          final StoreEntity _result;
          // Only the first row is mapped, matching LIMIT 1. An empty table makes the LiveData emit
          // null, so observers must handle a missing store.
          if(_cursor.moveToFirst()) {
            _result = new StoreEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setIdUser(_cursor.getInt(_cursorIndexOfIdUser));
            if (_cursor.isNull(_cursorIndexOfStoreUrl)) {
              _result.setStoreUrl(null);
            } else {
              _result.setStoreUrl(_cursor.getString(_cursorIndexOfStoreUrl));
            }
            if (_cursor.isNull(_cursorIndexOfStoreImage)) {
              _result.setStoreImage(null);
            } else {
              _result.setStoreImage(_cursor.getString(_cursorIndexOfStoreImage));
            }
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _result.setStoreName(null);
            } else {
              _result.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
            }
            if (_cursor.isNull(_cursorIndexOfStoreDescription)) {
              _result.setStoreDescription(null);
            } else {
              _result.setStoreDescription(_cursor.getString(_cursorIndexOfStoreDescription));
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _result.setDirection(null);
            } else {
              _result.setDirection(_cursor.getString(_cursorIndexOfDirection));
            }
            if (_cursor.isNull(_cursorIndexOfWhatsApp)) {
              _result.setWhatsApp(null);
            } else {
              _result.setWhatsApp(_cursor.getString(_cursorIndexOfWhatsApp));
            }
            if (_cursor.isNull(_cursorIndexOfFechaCreacion)) {
              _result.setFechaCreacion(null);
            } else {
              _result.setFechaCreacion(_cursor.getString(_cursorIndexOfFechaCreacion));
            }
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _result.setExpirationDate(null);
            } else {
              _result.setExpirationDate(_cursor.getString(_cursorIndexOfExpirationDate));
            }
            // The integer columns SubscriptionType, pedidosWp and aplicoPromo are read with getInt
            // and no null check, unlike the text columns.
            _result.setSubscriptionType(_cursor.getInt(_cursorIndexOfSubscriptionType));
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.setCode(null);
            } else {
              _result.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _result.setCountry(null);
            } else {
              _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
            }
            if (_cursor.isNull(_cursorIndexOfStoreMenu)) {
              _result.setStoreMenu(null);
            } else {
              _result.setStoreMenu(_cursor.getString(_cursorIndexOfStoreMenu));
            }
            if (_cursor.isNull(_cursorIndexOfSimboloMoneda)) {
              _result.setSimboloMoneda(null);
            } else {
              _result.setSimboloMoneda(_cursor.getString(_cursorIndexOfSimboloMoneda));
            }
            _result.setPedidosWp(_cursor.getInt(_cursorIndexOfPedidosWp));
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _result.setFacebook(null);
            } else {
              _result.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
            }
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _result.setInstagram(null);
            } else {
              _result.setInstagram(_cursor.getString(_cursorIndexOfInstagram));
            }
            _result.setAplicoPromo(_cursor.getInt(_cursorIndexOfAplicoPromo));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because repeated runs
      // of call reuse the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getPais() {
    // The query has no placeholders, so the pooled statement is acquired with zero arguments.
    final String _sql = "SELECT country FROM store LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // The result is null both when the table is empty and when the first row's country is NULL,
      // so callers cannot tell these apart. Index 0 is used directly because only one column is
      // selected.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike getData, this one-shot read releases the pooled statement immediately after closing
      // the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every store column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
