/*
 * Implements PedidoDao on top of a Room RoomDatabase, writing order headers to the pedidos table
 * and order lines to the descripcion table, then reading them back together. Each insert and the
 * state update runs inside its own transaction, so a failing statement commits nothing.
 * findAllPedidos returns LiveData that re-runs its query whenever either table changes. Each run
 * reads the open orders, then loads all their lines through
 * __fetchRelationshipDescripcionPedidoEntity with batched IN queries and groups them by idPedido.
 * updatePedido sets an order's estado to '1', while findAllPedidos only selects estado '0'.
 */
package com.evnelin.localstore.dataBase.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PedidoDao_Impl implements PedidoDao {
  /**
   * Shared by every method: the adapters and the shared statement are bound to it, and it supplies
   * the transactions and the invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Holds the descripcion INSERT and binds a DescripcionPedidoEntity into it on each
   * InsertDescripcion call.
   */
  private final EntityInsertionAdapter<DescripcionPedidoEntity> __insertionAdapterOfDescripcionPedidoEntity;

  private final EntityInsertionAdapter<PedidosEntity> __insertionAdapterOfPedidosEntity;

  /**
   * Cached UPDATE statement: updatePedido must acquire it before binding and release it afterwards
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePedido;

  public PedidoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDescripcionPedidoEntity = new EntityInsertionAdapter<DescripcionPedidoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a line whose id was never set is not inserted with
        // an explicit 0 key. OR ABORT makes a key clash throw instead of overwriting the row.
        return "INSERT OR ABORT INTO `descripcion` (`id`,`idPedido`,`idProducto`,`cantidad`,`valorUnitario`,`valorTotal`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescripcionPedidoEntity value) {
        // Placeholder numbers follow the column list in the query (1 is id, 2 is idPedido, up to 6
        // for valorTotal); reordering either side would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getIdPedido());
        // A null idProducto is stored as SQL NULL rather than failing the bind.
        if (value.getIdProducto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdProducto());
        }
        stmt.bindLong(4, value.getCantidad());
        stmt.bindDouble(5, value.getValorUnitario());
        stmt.bindDouble(6, value.getValorTotal());
      }
    };
    this.__insertionAdapterOfPedidosEntity = new EntityInsertionAdapter<PedidosEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike descripcion, the id here is bound as given: a null id is written as NULL, and a
        // set id must not already exist or the insert aborts.
        return "INSERT OR ABORT INTO `pedidos` (`id`,`totalPedido`,`fechaPedido`,`mesero`,`observacion`,`idStore`,`estado`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedidosEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The id is a Double and is stored as a real value; findAllPedidos and the relation
          // lookup read it back with getDouble so the keys compare equal.
          stmt.bindDouble(1, value.getId());
        }
        if (value.getTotalPedido() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTotalPedido());
        }
        if (value.getFechaPedido() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFechaPedido());
        }
        if (value.getMesero() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMesero());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservacion());
        }
        // idStore and estado are primitives, so they are always bound and never NULL.
        stmt.bindLong(6, value.getIdStore());
        stmt.bindLong(7, value.getEstado());
      }
    };
    this.__preparedStmtOfUpdatePedido = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only estado changes. findAllPedidos selects estado '0', so an order updated here drops
        // out of that LiveData on its next refresh.
        final String _query = "UPDATE pedidos SET estado = '1' WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void InsertDescripcion(final DescripcionPedidoEntity descripcionPedidoEntity) {
    // Room raises an error if this is called inside a suspending transaction. The begin/end pair
    // below rolls the insert back if it throws, because setTransactionSuccessful is then skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDescripcionPedidoEntity.insert(descripcionPedidoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void InsertPedido(final PedidosEntity pedidosEntity) {
    // Same transaction pattern as InsertDescripcion: inserting a duplicate id aborts and ends the
    // transaction without committing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedidosEntity.insert(pedidosEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePedido(final double id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after
    // endTransaction, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePedido.acquire();
    int _argIndex = 1;
    // Binding a double matches how the id was stored; an id that matches no row updates zero rows
    // without error.
    _stmt.bindDouble(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePedido.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PedidosModel>> findAllPedidos() {
    final String _sql = "SELECT * FROM pedidos WHERE estado = '0'";
    // No arguments are bound, so the query takes 0 slots. The statement lives as long as the
    // LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing both tables means a line added through InsertDescripcion also refreshes the list,
    // not just changes to pedidos. The true flag runs the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"descripcion","pedidos"}, true, new Callable<List<PedidosModel>>() {
      @Override
      public List<PedidosModel> call() throws Exception {
        // The header rows and their lines are read in one transaction, so both reads see the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTotalPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPedido");
            final int _cursorIndexOfFechaPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaPedido");
            final int _cursorIndexOfMesero = CursorUtil.getColumnIndexOrThrow(_cursor, "mesero");
            final int _cursorIndexOfObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
            final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
            final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
            // Keys are order ids, each mapped to the list that will receive that order's lines;
            // rows with a duplicate id share one list.
            final ArrayMap<Double, ArrayList<DescripcionPedidoEntity>> _collectionDescripcionPedidoEntity = new ArrayMap<Double, ArrayList<DescripcionPedidoEntity>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL id get no entry here, and the second pass gives them an empty
              // list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Double _key = _cursor.getDouble(_cursorIndexOfId);
                ArrayList<DescripcionPedidoEntity> _tmpDescripcionPedidoEntityCollection = _collectionDescripcionPedidoEntity.get(_key);
                if (_tmpDescripcionPedidoEntityCollection == null) {
                  _tmpDescripcionPedidoEntityCollection = new ArrayList<DescripcionPedidoEntity>();
                  _collectionDescripcionPedidoEntity.put(_key, _tmpDescripcionPedidoEntityCollection);
                }
              }
            }
            // Rewinds to before the first row because the first loop consumed the cursor; without
            // this the second loop would add nothing.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place. It must run before the second pass, which only
            // reads the map.
            __fetchRelationshipDescripcionPedidoEntity(_collectionDescripcionPedidoEntity);
            final List<PedidosModel> _result = new ArrayList<PedidosModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PedidosEntity _tmpPedidosEntity;
              // A PedidosEntity is built only if at least one column is non-null; a row of all
              // NULLs yields a PedidosModel whose entity is null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTotalPedido) && _cursor.isNull(_cursorIndexOfFechaPedido) && _cursor.isNull(_cursorIndexOfMesero) && _cursor.isNull(_cursorIndexOfObservacion) && _cursor.isNull(_cursorIndexOfIdStore) && _cursor.isNull(_cursorIndexOfEstado))) {
                _tmpPedidosEntity = new PedidosEntity();
                final Double _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getDouble(_cursorIndexOfId);
                }
                _tmpPedidosEntity.setId(_tmpId);
                final String _tmpTotalPedido;
                if (_cursor.isNull(_cursorIndexOfTotalPedido)) {
                  _tmpTotalPedido = null;
                } else {
                  _tmpTotalPedido = _cursor.getString(_cursorIndexOfTotalPedido);
                }
                _tmpPedidosEntity.setTotalPedido(_tmpTotalPedido);
                final String _tmpFechaPedido;
                if (_cursor.isNull(_cursorIndexOfFechaPedido)) {
                  _tmpFechaPedido = null;
                } else {
                  _tmpFechaPedido = _cursor.getString(_cursorIndexOfFechaPedido);
                }
                _tmpPedidosEntity.setFechaPedido(_tmpFechaPedido);
                final String _tmpMesero;
                if (_cursor.isNull(_cursorIndexOfMesero)) {
                  _tmpMesero = null;
                } else {
                  _tmpMesero = _cursor.getString(_cursorIndexOfMesero);
                }
                _tmpPedidosEntity.setMesero(_tmpMesero);
                final String _tmpObservacion;
                if (_cursor.isNull(_cursorIndexOfObservacion)) {
                  _tmpObservacion = null;
                } else {
                  _tmpObservacion = _cursor.getString(_cursorIndexOfObservacion);
                }
                _tmpPedidosEntity.setObservacion(_tmpObservacion);
                _tmpPedidosEntity.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
                _tmpPedidosEntity.setEstado(_cursor.getInt(_cursorIndexOfEstado));
              }  else  {
                _tmpPedidosEntity = null;
              }
              ArrayList<DescripcionPedidoEntity> _tmpDescripcionPedidoEntityCollection_1 = null;
              // Uses the same getDouble key as the first pass, so, for example, id 7.0 finds the
              // list created for 7.0.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Double _key_1 = _cursor.getDouble(_cursorIndexOfId);
                _tmpDescripcionPedidoEntityCollection_1 = _collectionDescripcionPedidoEntity.get(_key_1);
              }
              // Guarantees the model's line list is never null, even for an order with a NULL id.
              if (_tmpDescripcionPedidoEntityCollection_1 == null)  {
                _tmpDescripcionPedidoEntityCollection_1 = new ArrayList<DescripcionPedidoEntity>();
              }
              final PedidosModel _item;
              _item = new PedidosModel();
              _item.setPedidosEntity(_tmpPedidosEntity);
              _item.setDescripcionPedidoEntity(_tmpDescripcionPedidoEntityCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query only when the callable is garbage-collected, because every refresh of
      // the LiveData reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getCountPedidos(final String date) {
    // Counts orders whose fechaPedido equals date exactly as stored text, so a date in a different
    // format counts 0.
    final String _sql = "SELECT count(*) FROM pedidos WHERE fechaPedido =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and since "= NULL" is never true in SQL, the count comes back as
    // "0".
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // count(*) yields one row, returned as text: 3 matching orders give "3". The null branches
      // apply only if no row or a NULL value arrives.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No TypeConverters are needed because every column maps to a primitive, a Double or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the descripcion rows whose idPedido equals its key. Lines are
   * added to the lists in place, and nothing is returned.
   */
  private void __fetchRelationshipDescripcionPedidoEntity(
      final ArrayMap<Double, ArrayList<DescripcionPedidoEntity>> _map) {
    final Set<Double> __mapKeySet = _map.keySet();
    // No keys means no query is built, which avoids an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      ArrayMap<Double, ArrayList<DescripcionPedidoEntity>> _tmpInnerMap = new ArrayMap<Double, ArrayList<DescripcionPedidoEntity>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      // Example: 2500 keys give recursive calls with 999, 999 and finally 502 keys, each within
      // the limit.
      while (__mapIndex < __limit) {
        // The inner map holds the same list objects as _map, so lines added during a recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipDescripcionPedidoEntity(_tmpInnerMap);
          // A fresh map starts each batch; reusing the old one would send its keys again.
          _tmpInnerMap = new ArrayMap<Double, ArrayList<DescripcionPedidoEntity>>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the last partial batch, which exists unless the size is an exact multiple of 999.
      if (__tmpIndex > 0) {
        __fetchRelationshipDescripcionPedidoEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`idPedido`,`idProducto`,`cantidad`,`valorUnitario`,`valorTotal` FROM `descripcion` WHERE `idPedido` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, so 3 keys give IN (?,?,?); the bind loop below must fill exactly that
    // many.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; for IN only the count matters, not the order.
    for (Double _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idPedido");
      // Without an idPedido column no row can be matched, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedido");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final int _cursorIndexOfValorUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "valorUnitario");
      final int _cursorIndexOfValorTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotal");
      while (_cursor.moveToNext()) {
        // A NULL idPedido belongs to no order and is ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Double _tmpKey = _cursor.getDouble(_itemKeyIndex);
          ArrayList<DescripcionPedidoEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows whose idPedido matches no requested key are skipped.
          if (_tmpRelation != null) {
            final DescripcionPedidoEntity _item_1;
            _item_1 = new DescripcionPedidoEntity();
            final int _tmpId;
            // id, cantidad, valorUnitario and valorTotal are read without NULL checks because the
            // entity keeps them as primitives.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final double _tmpIdPedido;
            _tmpIdPedido = _cursor.getDouble(_cursorIndexOfIdPedido);
            _item_1.setIdPedido(_tmpIdPedido);
            final String _tmpIdProducto;
            if (_cursor.isNull(_cursorIndexOfIdProducto)) {
              _tmpIdProducto = null;
            } else {
              _tmpIdProducto = _cursor.getString(_cursorIndexOfIdProducto);
            }
            _item_1.setIdProducto(_tmpIdProducto);
            final int _tmpCantidad;
            _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
            _item_1.setCantidad(_tmpCantidad);
            final double _tmpValorUnitario;
            _tmpValorUnitario = _cursor.getDouble(_cursorIndexOfValorUnitario);
            _item_1.setValorUnitario(_tmpValorUnitario);
            final double _tmpValorTotal;
            _tmpValorTotal = _cursor.getDouble(_cursorIndexOfValorTotal);
            _item_1.setValorTotal(_tmpValorTotal);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
