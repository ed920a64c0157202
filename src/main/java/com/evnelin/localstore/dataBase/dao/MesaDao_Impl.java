package com.evnelin.localstore.dataBase.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MesaDao_Impl implements MesaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MesasEntity> __insertionAdapterOfMesasEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMesa;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMesaCancelar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMesaModificar;

  public MesaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMesasEntity = new EntityInsertionAdapter<MesasEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `mesas` (`id`,`mesa`,`estado`,`estadoEnviado`,`idStore`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MesasEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMesa() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMesa());
        }
        statement.bindLong(3, entity.getEstado());
        statement.bindLong(4, entity.getEstadoEnviado());
        statement.bindLong(5, entity.getIdStore());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mesas";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusMesa = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE mesas SET estado = 1, estadoEnviado = 0 WHERE mesa = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusMesaCancelar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE mesas SET estado = 0, estadoEnviado = 0 WHERE mesa = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMesaModificar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE mesas SET estado = 0, estadoEnviado = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MesasEntity mesasEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMesasEntity.insert(mesasEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMesas(final List<MesasEntity> mesas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMesasEntity.insert(mesas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateStatusMesa(final String mesa) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMesa.acquire();
    int _argIndex = 1;
    if (mesa == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mesa);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusMesa.release(_stmt);
    }
  }

  @Override
  public void updateStatusMesaCancelar(final String mesa) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMesaCancelar.acquire();
    int _argIndex = 1;
    if (mesa == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mesa);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusMesaCancelar.release(_stmt);
    }
  }

  @Override
  public void updateMesaModificar(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMesaModificar.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMesaModificar.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MesasEntity>> getMesas() {
    final String _sql = "SELECT * FROM mesas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"mesas"}, false, new Callable<List<MesasEntity>>() {
      @Override
      @Nullable
      public List<MesasEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "mesa");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfEstadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnviado");
          final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
          final List<MesasEntity> _result = new ArrayList<MesasEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MesasEntity _item;
            final String _tmpMesa;
            if (_cursor.isNull(_cursorIndexOfMesa)) {
              _tmpMesa = null;
            } else {
              _tmpMesa = _cursor.getString(_cursorIndexOfMesa);
            }
            final int _tmpEstado;
            _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
            final int _tmpEstadoEnviado;
            _tmpEstadoEnviado = _cursor.getInt(_cursorIndexOfEstadoEnviado);
            final int _tmpIdStore;
            _tmpIdStore = _cursor.getInt(_cursorIndexOfIdStore);
            _item = new MesasEntity(_tmpMesa,_tmpEstado,_tmpEstadoEnviado,_tmpIdStore);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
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

  @Override
  public List<MesasEntity> getMesasPendientes() {
    final String _sql = "SELECT * FROM mesas WHERE estadoEnviado = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "mesa");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfEstadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnviado");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
      final List<MesasEntity> _result = new ArrayList<MesasEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MesasEntity _item;
        final String _tmpMesa;
        if (_cursor.isNull(_cursorIndexOfMesa)) {
          _tmpMesa = null;
        } else {
          _tmpMesa = _cursor.getString(_cursorIndexOfMesa);
        }
        final int _tmpEstado;
        _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
        final int _tmpEstadoEnviado;
        _tmpEstadoEnviado = _cursor.getInt(_cursorIndexOfEstadoEnviado);
        final int _tmpIdStore;
        _tmpIdStore = _cursor.getInt(_cursorIndexOfIdStore);
        _item = new MesasEntity(_tmpMesa,_tmpEstado,_tmpEstadoEnviado,_tmpIdStore);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> validarMesa(final String mesa) {
    final String _sql = "SELECT COUNT(*) FROM mesas WHERE mesa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mesa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mesa);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"mesas"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> validarMesaLocal(final String mesa) {
    final String _sql = "SELECT estado FROM mesas WHERE mesa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mesa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mesa);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"mesas"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
