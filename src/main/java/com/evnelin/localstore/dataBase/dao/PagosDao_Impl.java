package com.evnelin.localstore.dataBase.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PagosDao_Impl implements PagosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PagosEntity> __insertionAdapterOfPagosEntity;

  private final EntityDeletionOrUpdateAdapter<PagosEntity> __updateAdapterOfPagosEntity;

  public PagosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagosEntity = new EntityInsertionAdapter<PagosEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pagos` (`idPago`,`producto`,`descripcion`,`precio`,`token`,`stado`,`idStore`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PagosEntity entity) {
        if (entity.getIdPago() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdPago());
        }
        if (entity.getProducto() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProducto());
        }
        if (entity.getDescripcion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescripcion());
        }
        if (entity.getPrecio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrecio());
        }
        if (entity.getToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToken());
        }
        statement.bindLong(6, entity.getStado());
        statement.bindLong(7, entity.getIdStore());
      }
    };
    this.__updateAdapterOfPagosEntity = new EntityDeletionOrUpdateAdapter<PagosEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `pagos` SET `idPago` = ?,`producto` = ?,`descripcion` = ?,`precio` = ?,`token` = ?,`stado` = ?,`idStore` = ? WHERE `idPago` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PagosEntity entity) {
        if (entity.getIdPago() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdPago());
        }
        if (entity.getProducto() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProducto());
        }
        if (entity.getDescripcion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescripcion());
        }
        if (entity.getPrecio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrecio());
        }
        if (entity.getToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToken());
        }
        statement.bindLong(6, entity.getStado());
        statement.bindLong(7, entity.getIdStore());
        if (entity.getIdPago() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIdPago());
        }
      }
    };
  }

  @Override
  public void insert(final PagosEntity pagosEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagosEntity.insert(pagosEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PagosEntity pagosEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPagosEntity.handle(pagosEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PagosEntity> getData() {
    final String _sql = "SELECT * FROM pagos WHERE stado = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"pagos"}, false, new Callable<PagosEntity>() {
      @Override
      @Nullable
      public PagosEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPago = CursorUtil.getColumnIndexOrThrow(_cursor, "idPago");
          final int _cursorIndexOfProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "producto");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfStado = CursorUtil.getColumnIndexOrThrow(_cursor, "stado");
          final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
          final PagosEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new PagosEntity();
            final String _tmpIdPago;
            if (_cursor.isNull(_cursorIndexOfIdPago)) {
              _tmpIdPago = null;
            } else {
              _tmpIdPago = _cursor.getString(_cursorIndexOfIdPago);
            }
            _result.setIdPago(_tmpIdPago);
            final String _tmpProducto;
            if (_cursor.isNull(_cursorIndexOfProducto)) {
              _tmpProducto = null;
            } else {
              _tmpProducto = _cursor.getString(_cursorIndexOfProducto);
            }
            _result.setProducto(_tmpProducto);
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _result.setDescripcion(_tmpDescripcion);
            final String _tmpPrecio;
            if (_cursor.isNull(_cursorIndexOfPrecio)) {
              _tmpPrecio = null;
            } else {
              _tmpPrecio = _cursor.getString(_cursorIndexOfPrecio);
            }
            _result.setPrecio(_tmpPrecio);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final int _tmpStado;
            _tmpStado = _cursor.getInt(_cursorIndexOfStado);
            _result.setStado(_tmpStado);
            final int _tmpIdStore;
            _tmpIdStore = _cursor.getInt(_cursorIndexOfIdStore);
            _result.setIdStore(_tmpIdStore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
