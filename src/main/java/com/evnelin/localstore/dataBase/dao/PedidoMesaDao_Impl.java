/*
 * Maps two SQLite tables, pedidoMesa and descripcionPedidoMesa, onto PedidoMesa and
 * DescripcionPedidoMesa objects through Room. Writes go either through entity adapters or through
 * reusable UPDATE and DELETE statements. Reads turn cursor rows back into objects by column name.
 * Every write runs in its own transaction on the one RoomDatabase held by the instance, so a
 * statement that throws is rolled back. In pedidoMesa, estado is set to 0, 1 or 2 by separate
 * updates, and the estadoEnviado and estadoTerminadoEnviado flags are set to 1 or reset to 0; the
 * LiveData lists filter on these values. LiveData reads re-run whenever Room reports a change to
 * the table they watch, while plain reads run once on the calling thread.
 */
package com.evnelin.localstore.dataBase.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PedidoMesaDao_Impl implements PedidoMesaDao {
  // Every adapter, statement holder and query in this class is bound to this database.
  // Transactions are opened on it, and the LiveData reads subscribe to its invalidation tracker.
  private final RoomDatabase __db;

  // Used only by insert; binds all nine pedidoMesa columns from one PedidoMesa.
  private final EntityInsertionAdapter<PedidoMesa> __insertionAdapterOfPedidoMesa;

  // Used only by insertDescripcionPedidoMesa; binds all six descripcionPedidoMesa columns from one
  // DescripcionPedidoMesa.
  private final EntityInsertionAdapter<DescripcionPedidoMesa> __insertionAdapterOfDescripcionPedidoMesa;

  // Used only by delete; the row is identified by id and nothing else.
  private final EntityDeletionOrUpdateAdapter<DescripcionPedidoMesa> __deletionAdapterOfDescripcionPedidoMesa;

  // Each SharedSQLiteStatement field holds one fixed SQL string. acquire hands out a compiled
  // statement that can be reused between calls, so each caller below releases it in a finally
  // block once the statement has run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEstadoEnviado;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEstadoEnviadoSingle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMesas;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusPedido;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMesasBorrado;

  private final SharedSQLiteStatement __preparedStmtOfDeletePedidoMesa;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEstadoTerminadoPedido;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNumeroPersonas;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusTerminado;

  public PedidoMesaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous holder supplies its SQL through createQuery, and the adapters also supply the
    // bind step that copies entity fields into placeholders.
    this.__insertionAdapterOfPedidoMesa = new EntityInsertionAdapter<PedidoMesa>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, which lets SQLite choose the key when id is an
        // integer primary key. OR REPLACE makes a nonzero id that already exists overwrite that
        // whole row. Example: id 0 is stored under a new key, while id 7 replaces row 7 with every
        // value bound below.
        return "INSERT OR REPLACE INTO `pedidoMesa` (`id`,`mesa`,`encargado`,`numeroPersonas`,`estado`,`idStore`,`estadoEnviado`,`estadoTerminadoEnviado`,`idExterno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedidoMesa value) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering that
        // list means renumbering every bind in this method.
        stmt.bindLong(1, value.getId());
        // mesa and encargado may be null and are then stored as SQL NULL. The remaining fields are
        // primitives and are always bound as numbers.
        if (value.getMesa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMesa());
        }
        if (value.getEncargado() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncargado());
        }
        stmt.bindLong(4, value.getNumeroPersonas());
        stmt.bindLong(5, value.getEstado());
        stmt.bindLong(6, value.getIdStore());
        stmt.bindLong(7, value.getEstadoEnviado());
        stmt.bindLong(8, value.getEstadoTerminadoEnviado());
        stmt.bindLong(9, value.getIdExterno());
      }
    };
    this.__insertionAdapterOfDescripcionPedidoMesa = new EntityInsertionAdapter<DescripcionPedidoMesa>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the pedidoMesa insert: an id of 0 becomes NULL, and an
        // existing nonzero id is replaced.
        return "INSERT OR REPLACE INTO `descripcionPedidoMesa` (`id`,`idPedidoMesa`,`producto`,`precioUnitario`,`codProducto`,`cantidad`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescripcionPedidoMesa value) {
        // The order is id, idPedidoMesa, producto, precioUnitario, codProducto, cantidad, matching
        // the column list above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPedidoMesa());
        if (value.getProducto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProducto());
        }
        // precioUnitario is a boxed Double, so a missing price is stored as NULL rather than 0.0.
        // The reads further down turn NULL back into null.
        if (value.getPrecioUnitario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPrecioUnitario());
        }
        stmt.bindLong(5, value.getCodProducto());
        stmt.bindLong(6, value.getCantidad());
      }
    };
    this.__deletionAdapterOfDescripcionPedidoMesa = new EntityDeletionOrUpdateAdapter<DescripcionPedidoMesa>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the object passed to delete are ignored.
        // An id with no row deletes nothing.
        return "DELETE FROM `descripcionPedidoMesa` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescripcionPedidoMesa value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateEstadoEnviado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // idExterno fills the first placeholder and the row id the second, the reverse of the
        // method's argument order.
        final String _query = "UPDATE pedidoMesa SET estadoEnviado = '1', idExterno=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstadoEnviadoSingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pedidoMesa SET estadoEnviado = '1' WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusMesas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // estado 1 here. updateStatusPedido writes 0 and updateEstadoTerminadoPedido writes 2 on
        // the same column.
        final String _query = "UPDATE pedidoMesa SET estado = '1' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusPedido = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pedidoMesa SET estado = '0' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusMesasBorrado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on idExterno, not id, so every row that shares this external id is reset to
        // estadoEnviado 0. A row with estado 2 then shows up again in getPedidosMesaPendientes.
        final String _query = "UPDATE pedidoMesa SET estadoEnviado = '0' WHERE idExterno = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePedidoMesa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the pedidoMesa row. This statement itself does not touch
        // descripcionPedidoMesa rows whose idPedidoMesa points to it.
        final String _query = "DELETE FROM pedidoMesa  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstadoTerminadoPedido = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // estado 2 is what both LiveData lists at the end filter on.
        final String _query = "UPDATE pedidoMesa SET estado = '2' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumeroPersonas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new count fills the first placeholder and the row id the second.
        final String _query = "UPDATE pedidoMesa SET numeroPersonas = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusTerminado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting estadoTerminadoEnviado to 1 drops the row from getPedidosTerminados, whose
        // filter requires 0.
        final String _query = "UPDATE pedidoMesa SET estadoTerminadoEnviado = '1' WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PedidoMesa pedidoMesa) {
    // Room's guard against running this blocking write from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedidoMesa.insert(pedidoMesa);
      // Success is marked only after the insert returns. If the insert throws, the transaction
      // stays unmarked and endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDescripcionPedidoMesa(final DescripcionPedidoMesa pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert. The row's id follows the nullif rule of the insertion
      // adapter.
      __insertionAdapterOfDescripcionPedidoMesa.insert(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DescripcionPedidoMesa pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. An id that does not exist changes nothing and
      // raises no error.
      __deletionAdapterOfDescripcionPedidoMesa.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEstadoEnviado(final Integer pedidoMesa, final int idExterno) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released only after endTransaction.
    // Releasing in finally returns it for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstadoEnviado.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idExterno);
    _argIndex = 2;
    // A null pedidoMesa is bound as NULL. In SQL, id = NULL is never true, so the update then
    // changes no row.
    if (pedidoMesa == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pedidoMesa);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstadoEnviado.release(_stmt);
    }
  }

  @Override
  public void updateEstadoEnviado(final Integer pedidoMesa) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstadoEnviadoSingle.acquire();
    int _argIndex = 1;
    // As in the two-argument overload, a null id matches no row and the call updates nothing
    // without error.
    if (pedidoMesa == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pedidoMesa);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstadoEnviadoSingle.release(_stmt);
    }
  }

  @Override
  public void updateStatusMesas(final int idPedidoMesa) {
    __db.assertNotSuspendingTransaction();
    // Sets estado to 1 for the given id. An id with no row updates nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMesas.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPedidoMesa);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusMesas.release(_stmt);
    }
  }

  @Override
  public void updateStatusPedido(final int idPedidoMesa) {
    __db.assertNotSuspendingTransaction();
    // Puts estado back to 0, the value checkPedidoPendiente counts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusPedido.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPedidoMesa);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusPedido.release(_stmt);
    }
  }

  @Override
  public void updateStatusMesasBorrado(final int idExterno) {
    __db.assertNotSuspendingTransaction();
    // idExterno is the only parameter here; any number of rows may match it, including none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMesasBorrado.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idExterno);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusMesasBorrado.release(_stmt);
    }
  }

  @Override
  public void deletePedidoMesa(final int id) {
    __db.assertNotSuspendingTransaction();
    // Deletes by primary id and returns nothing, so the caller cannot tell whether a row existed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePedidoMesa.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePedidoMesa.release(_stmt);
    }
  }

  @Override
  public void updateEstadoTerminadoPedido(final int id) {
    __db.assertNotSuspendingTransaction();
    // Sets estado to 2. If estadoEnviado is still 0, the row enters getPedidosMesaPendientes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstadoTerminadoPedido.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstadoTerminadoPedido.release(_stmt);
    }
  }

  @Override
  public void updateNumeroPersonas(final int idPedidoMesa, final int personas) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumeroPersonas.acquire();
    int _argIndex = 1;
    // personas fills the SET placeholder and idPedidoMesa the WHERE placeholder, the reverse of
    // the argument order. Example: updateNumeroPersonas(12, 4) runs SET numeroPersonas = 4 WHERE
    // id = 12.
    _stmt.bindLong(_argIndex, personas);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idPedidoMesa);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumeroPersonas.release(_stmt);
    }
  }

  @Override
  public void updateStatusTerminado(final int id) {
    __db.assertNotSuspendingTransaction();
    // Runs the same acquire, bind, transaction and release sequence as the other single-id
    // updates.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusTerminado.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusTerminado.release(_stmt);
    }
  }

  @Override
  public int checkPedidoPendiente(final String mesa) {
    // Counts the table's rows that are still in estado 0. count(*) always yields exactly one row,
    // so the moveToFirst fallback to 0 is only a guard. A null mesa binds NULL, matches nothing
    // and gives 0.
    final String _sql = "SELECT count(*) from pedidoMesa WHERE estado = '0' AND mesa = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mesa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mesa);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if reading the
      // count throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIdPedido(final String mesa, final int status) {
    // max(id) returns one row even when nothing matches, and that row holds NULL. This is why the
    // isNull check below yields null rather than 0. Example: matching rows 3 and 8 give 8; no
    // matching rows give null.
    final String _sql = "SELECT max(id) from pedidoMesa WHERE estado =? AND mesa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // status fills the first placeholder, which is compared with estado, and mesa fills the
    // second.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (mesa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mesa);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  @Override
  public PedidoMesa getPedido(final int idPedidoMesa) {
    // Looks up one row by id and copies every column into a new PedidoMesa through its setters.
    // With no row, it returns null.
    final String _sql = "SELECT * FROM pedidoMesa WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoMesa);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a result set missing any of these columns throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "mesa");
      final int _cursorIndexOfEncargado = CursorUtil.getColumnIndexOrThrow(_cursor, "encargado");
      final int _cursorIndexOfNumeroPersonas = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroPersonas");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfEstadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnviado");
      final int _cursorIndexOfEstadoTerminadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoTerminadoEnviado");
      final int _cursorIndexOfIdExterno = CursorUtil.getColumnIndexOrThrow(_cursor, "idExterno");
      final PedidoMesa _result;
      if (_cursor.moveToFirst()) {
        _result = new PedidoMesa();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMesa;
        // mesa and encargado are checked for NULL so that they map to null. The other columns are
        // read straight into ints.
        if (_cursor.isNull(_cursorIndexOfMesa)) {
          _tmpMesa = null;
        } else {
          _tmpMesa = _cursor.getString(_cursorIndexOfMesa);
        }
        _result.setMesa(_tmpMesa);
        final String _tmpEncargado;
        if (_cursor.isNull(_cursorIndexOfEncargado)) {
          _tmpEncargado = null;
        } else {
          _tmpEncargado = _cursor.getString(_cursorIndexOfEncargado);
        }
        _result.setEncargado(_tmpEncargado);
        final int _tmpNumeroPersonas;
        _tmpNumeroPersonas = _cursor.getInt(_cursorIndexOfNumeroPersonas);
        _result.setNumeroPersonas(_tmpNumeroPersonas);
        final int _tmpEstado;
        _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
        _result.setEstado(_tmpEstado);
        final int _tmpIdStore;
        _tmpIdStore = _cursor.getInt(_cursorIndexOfIdStore);
        _result.setIdStore(_tmpIdStore);
        final int _tmpEstadoEnviado;
        _tmpEstadoEnviado = _cursor.getInt(_cursorIndexOfEstadoEnviado);
        _result.setEstadoEnviado(_tmpEstadoEnviado);
        final int _tmpEstadoTerminadoEnviado;
        _tmpEstadoTerminadoEnviado = _cursor.getInt(_cursorIndexOfEstadoTerminadoEnviado);
        _result.setEstadoTerminadoEnviado(_tmpEstadoTerminadoEnviado);
        final int _tmpIdExterno;
        _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        _result.setIdExterno(_tmpIdExterno);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DescripcionPedidoMesa>> getPedidosMesa(final int idPedidoMesa) {
    // The statement is bound once here and reused for every re-run of the query while the LiveData
    // is active.
    final String _sql = "SELECT * FROM descripcionPedidoMesa WHERE idPedidoMesa=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoMesa);
    // Only writes to descripcionPedidoMesa trigger a re-run, and false means each run is not
    // wrapped in a transaction. Changes to pedidoMesa do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"descripcionPedidoMesa"}, false, new Callable<List<DescripcionPedidoMesa>>() {
      @Override
      public List<DescripcionPedidoMesa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdPedidoMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedidoMesa");
          final int _cursorIndexOfProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "producto");
          final int _cursorIndexOfPrecioUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "precioUnitario");
          final int _cursorIndexOfCodProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codProducto");
          final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
          // getCount presizes the list. An empty result gives an empty list, never null.
          final List<DescripcionPedidoMesa> _result = new ArrayList<DescripcionPedidoMesa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DescripcionPedidoMesa _item;
            final int _tmpIdPedidoMesa;
            _tmpIdPedidoMesa = _cursor.getInt(_cursorIndexOfIdPedidoMesa);
            final String _tmpProducto;
            if (_cursor.isNull(_cursorIndexOfProducto)) {
              _tmpProducto = null;
            } else {
              _tmpProducto = _cursor.getString(_cursorIndexOfProducto);
            }
            final Double _tmpPrecioUnitario;
            if (_cursor.isNull(_cursorIndexOfPrecioUnitario)) {
              _tmpPrecioUnitario = null;
            } else {
              _tmpPrecioUnitario = _cursor.getDouble(_cursorIndexOfPrecioUnitario);
            }
            final int _tmpCodProducto;
            _tmpCodProducto = _cursor.getInt(_cursorIndexOfCodProducto);
            final int _tmpCantidad;
            _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
            // The constructor takes cantidad before codProducto, unlike the column order. The id
            // is not a constructor argument and is set just below.
            _item = new DescripcionPedidoMesa(_tmpIdPedidoMesa,_tmpProducto,_tmpPrecioUnitario,_tmpCantidad,_tmpCodProducto);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement has to stay usable for
          // the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is finalized, because the
        // LiveData may re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> validarProducto(final String productName, final int idPedidoMesa) {
    // Counts the lines of one pedidoMesa whose producto equals productName exactly. The LiveData
    // emits the count again after each change to descripcionPedidoMesa, so a value above 0 means
    // such a line currently exists.
    final String _sql = "SELECT COUNT(*) FROM descripcionPedidoMesa WHERE idPedidoMesa=? AND producto = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // idPedidoMesa fills the first placeholder and productName the second. A null name matches no
    // row and gives 0.
    _statement.bindLong(_argIndex, idPedidoMesa);
    _argIndex = 2;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"descripcionPedidoMesa"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // COUNT(*) never produces NULL, so in practice the value emitted is a non-negative
            // count and these null branches are not reached.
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
        // Released on finalize for the same reason as in getPedidosMesa: the query may re-run
        // until the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<DescripcionPedidoMesa> getPedidoMesa(final int idPedidoMesa) {
    // Same query and row mapping as getPedidosMesa, but run once on the calling thread and
    // returned as a plain list. The statement is released right after reading.
    final String _sql = "SELECT * FROM descripcionPedidoMesa WHERE idPedidoMesa=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoMesa);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPedidoMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedidoMesa");
      final int _cursorIndexOfProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "producto");
      final int _cursorIndexOfPrecioUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "precioUnitario");
      final int _cursorIndexOfCodProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final List<DescripcionPedidoMesa> _result = new ArrayList<DescripcionPedidoMesa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DescripcionPedidoMesa _item;
        final int _tmpIdPedidoMesa;
        _tmpIdPedidoMesa = _cursor.getInt(_cursorIndexOfIdPedidoMesa);
        final String _tmpProducto;
        if (_cursor.isNull(_cursorIndexOfProducto)) {
          _tmpProducto = null;
        } else {
          _tmpProducto = _cursor.getString(_cursorIndexOfProducto);
        }
        final Double _tmpPrecioUnitario;
        if (_cursor.isNull(_cursorIndexOfPrecioUnitario)) {
          _tmpPrecioUnitario = null;
        } else {
          _tmpPrecioUnitario = _cursor.getDouble(_cursorIndexOfPrecioUnitario);
        }
        final int _tmpCodProducto;
        _tmpCodProducto = _cursor.getInt(_cursorIndexOfCodProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        // Same argument order as in getPedidosMesa: cantidad comes before codProducto, and the id
        // is set afterwards.
        _item = new DescripcionPedidoMesa(_tmpIdPedidoMesa,_tmpProducto,_tmpPrecioUnitario,_tmpCantidad,_tmpCodProducto);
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
  public LiveData<List<PedidoMesa>> getPedidosTerminados() {
    // Selects rows with estado 2, estadoEnviado 1 and estadoTerminadoEnviado 0.
    // updateStatusTerminado removes a row from this list. updateEstadoEnviado can add one by
    // raising estadoEnviado on a row already in estado 2.
    final String _sql = "SELECT * FROM pedidoMesa WHERE estado='2' AND estadoTerminadoEnviado = '0' AND estadoEnviado='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches pedidoMesa, so any write to that table, including the updates above, re-runs this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pedidoMesa"}, false, new Callable<List<PedidoMesa>>() {
      @Override
      public List<PedidoMesa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMesa = CursorUtil.getColumnIndexOrThrow(_cursor, "mesa");
          final int _cursorIndexOfEncargado = CursorUtil.getColumnIndexOrThrow(_cursor, "encargado");
          final int _cursorIndexOfNumeroPersonas = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroPersonas");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "idStore");
          final int _cursorIndexOfEstadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnviado");
          final int _cursorIndexOfEstadoTerminadoEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoTerminadoEnviado");
          final int _cursorIndexOfIdExterno = CursorUtil.getColumnIndexOrThrow(_cursor, "idExterno");
          final List<PedidoMesa> _result = new ArrayList<PedidoMesa>(_cursor.getCount());
          // Every column is copied through setters in the same way as getPedido, but for each row
          // instead of only the first.
          while(_cursor.moveToNext()) {
            final PedidoMesa _item;
            _item = new PedidoMesa();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMesa;
            if (_cursor.isNull(_cursorIndexOfMesa)) {
              _tmpMesa = null;
            } else {
              _tmpMesa = _cursor.getString(_cursorIndexOfMesa);
            }
            _item.setMesa(_tmpMesa);
            final String _tmpEncargado;
            if (_cursor.isNull(_cursorIndexOfEncargado)) {
              _tmpEncargado = null;
            } else {
              _tmpEncargado = _cursor.getString(_cursorIndexOfEncargado);
            }
            _item.setEncargado(_tmpEncargado);
            final int _tmpNumeroPersonas;
            _tmpNumeroPersonas = _cursor.getInt(_cursorIndexOfNumeroPersonas);
            _item.setNumeroPersonas(_tmpNumeroPersonas);
            final int _tmpEstado;
            _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
            _item.setEstado(_tmpEstado);
            final int _tmpIdStore;
            _tmpIdStore = _cursor.getInt(_cursorIndexOfIdStore);
            _item.setIdStore(_tmpIdStore);
            final int _tmpEstadoEnviado;
            _tmpEstadoEnviado = _cursor.getInt(_cursorIndexOfEstadoEnviado);
            _item.setEstadoEnviado(_tmpEstadoEnviado);
            final int _tmpEstadoTerminadoEnviado;
            _tmpEstadoTerminadoEnviado = _cursor.getInt(_cursorIndexOfEstadoTerminadoEnviado);
            _item.setEstadoTerminadoEnviado(_tmpEstadoTerminadoEnviado);
            final int _tmpIdExterno;
            _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
            _item.setIdExterno(_tmpIdExterno);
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
  public LiveData<List<Integer>> getPedidosMesaPendientes() {
    // Returns the ids of rows in estado 2 whose estadoEnviado is still 0. updateEstadoEnviado
    // takes a row out of this list, and updateStatusMesasBorrado can put it back.
    final String _sql = "SELECT id FROM pedidoMesa WHERE estado='2' AND estadoEnviado='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pedidoMesa"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only column 0 is selected, so values are read by position instead of through a name
          // lookup.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalize, as in the other LiveData queries, because the query can run again
        // until then.
        _statement.release();
      }
    });
  }

  // No type converters are used by these queries, so Room receives an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
