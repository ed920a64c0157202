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
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import java.lang.Class;
import java.lang.Exception;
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
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProducto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductLocal;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `products` (`id`,`nombre`,`productDescription`,`priceProduct`,`categoria`,`mainPhoto`,`oculto`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductName());
        }
        if (entity.getProductDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductDescription());
        }
        if (entity.getPriceProduct() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPriceProduct());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategory());
        }
        if (entity.getMainPhoto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMainPhoto());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteProducto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductLocal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM products WHERE id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProducto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducto.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProducto.release(_stmt);
    }
  }

  @Override
  public void deleteProductLocal(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductLocal.acquire();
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
      __preparedStmtOfDeleteProductLocal.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProductEntity>> getAllProducts() {
    final String _sql = "SELECT DISTINCT * FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "priceProduct");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfMainPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oculto");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = new ProductEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpPriceProduct;
            if (_cursor.isNull(_cursorIndexOfPriceProduct)) {
              _tmpPriceProduct = null;
            } else {
              _tmpPriceProduct = _cursor.getString(_cursorIndexOfPriceProduct);
            }
            _item.setPriceProduct(_tmpPriceProduct);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpMainPhoto;
            if (_cursor.isNull(_cursorIndexOfMainPhoto)) {
              _tmpMainPhoto = null;
            } else {
              _tmpMainPhoto = _cursor.getString(_cursorIndexOfMainPhoto);
            }
            _item.setMainPhoto(_tmpMainPhoto);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<ProductEntity> getProductById(final int productId) {
    final String _sql = "SELECT * FROM products where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"products"}, false, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "priceProduct");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfMainPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oculto");
          final ProductEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new ProductEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _result.setProductDescription(_tmpProductDescription);
            final String _tmpPriceProduct;
            if (_cursor.isNull(_cursorIndexOfPriceProduct)) {
              _tmpPriceProduct = null;
            } else {
              _tmpPriceProduct = _cursor.getString(_cursorIndexOfPriceProduct);
            }
            _result.setPriceProduct(_tmpPriceProduct);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final String _tmpMainPhoto;
            if (_cursor.isNull(_cursorIndexOfMainPhoto)) {
              _tmpMainPhoto = null;
            } else {
              _tmpMainPhoto = _cursor.getString(_cursorIndexOfMainPhoto);
            }
            _result.setMainPhoto(_tmpMainPhoto);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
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
  public LiveData<List<ProductEntity>> getProductsByFiler(final String filter) {
    final String _sql = "SELECT DISTINCT * FROM products WHERE categoria = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "priceProduct");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfMainPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oculto");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = new ProductEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpPriceProduct;
            if (_cursor.isNull(_cursorIndexOfPriceProduct)) {
              _tmpPriceProduct = null;
            } else {
              _tmpPriceProduct = _cursor.getString(_cursorIndexOfPriceProduct);
            }
            _item.setPriceProduct(_tmpPriceProduct);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpMainPhoto;
            if (_cursor.isNull(_cursorIndexOfMainPhoto)) {
              _tmpMainPhoto = null;
            } else {
              _tmpMainPhoto = _cursor.getString(_cursorIndexOfMainPhoto);
            }
            _item.setMainPhoto(_tmpMainPhoto);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<ProductEntity>> listaPorCategoria(final String filter) {
    final String _sql = "SELECT DISTINCT * FROM products WHERE categoria = ? AND oculto = '1' ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "priceProduct");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfMainPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oculto");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = new ProductEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpPriceProduct;
            if (_cursor.isNull(_cursorIndexOfPriceProduct)) {
              _tmpPriceProduct = null;
            } else {
              _tmpPriceProduct = _cursor.getString(_cursorIndexOfPriceProduct);
            }
            _item.setPriceProduct(_tmpPriceProduct);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpMainPhoto;
            if (_cursor.isNull(_cursorIndexOfMainPhoto)) {
              _tmpMainPhoto = null;
            } else {
              _tmpMainPhoto = _cursor.getString(_cursorIndexOfMainPhoto);
            }
            _item.setMainPhoto(_tmpMainPhoto);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<ProductEntity>> getProductoByFiltro(final String filtro) {
    final String _sql = "SELECT * FROM products WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "priceProduct");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfMainPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oculto");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = new ProductEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpPriceProduct;
            if (_cursor.isNull(_cursorIndexOfPriceProduct)) {
              _tmpPriceProduct = null;
            } else {
              _tmpPriceProduct = _cursor.getString(_cursorIndexOfPriceProduct);
            }
            _item.setPriceProduct(_tmpPriceProduct);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpMainPhoto;
            if (_cursor.isNull(_cursorIndexOfMainPhoto)) {
              _tmpMainPhoto = null;
            } else {
              _tmpMainPhoto = _cursor.getString(_cursorIndexOfMainPhoto);
            }
            _item.setMainPhoto(_tmpMainPhoto);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
