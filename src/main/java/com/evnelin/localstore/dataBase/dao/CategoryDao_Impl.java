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
import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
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
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategorias;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrden;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNameCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoriaById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBanners;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `categorias` (`idCategoria`,`categoria`,`banner`,`orden`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CategoryEntity entity) {
        statement.bindLong(1, entity.getIdCategoria());
        if (entity.getCategoria() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoria());
        }
        if (entity.getBanner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBanner());
        }
        statement.bindLong(4, entity.getOrden());
      }
    };
    this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `banners` (`url`,`selected`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BannerEntity entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
        statement.bindLong(2, entity.getSelected());
      }
    };
    this.__preparedStmtOfDeleteCategorias = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categorias";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrden = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE categorias SET orden = ? WHERE idCategoria = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNameCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE categorias SET categoria = ?, banner = ? WHERE idCategoria = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoriaById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categorias WHERE idCategoria = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBanners = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CategoryEntity> categorias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CategoryEntity categoria) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categoria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBanner(final List<BannerEntity> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerEntity.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategorias() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategorias.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategorias.release(_stmt);
    }
  }

  @Override
  public void updateOrden(final int orden, final int idCategoria) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrden.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orden);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idCategoria);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrden.release(_stmt);
    }
  }

  @Override
  public void updateNameCategory(final String nombre, final int idCategoria, final String banner) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameCategory.acquire();
    int _argIndex = 1;
    if (nombre == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nombre);
    }
    _argIndex = 2;
    if (banner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, banner);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idCategoria);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNameCategory.release(_stmt);
    }
  }

  @Override
  public void deleteCategoriaById(final int idCategoria) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoriaById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idCategoria);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategoriaById.release(_stmt);
    }
  }

  @Override
  public void deleteBanners() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBanners.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBanners.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryEntity>> getCategorias() {
    final String _sql = "SELECT * FROM categorias ORDER BY orden ASC, idCategoria ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"categorias"}, false, new Callable<List<CategoryEntity>>() {
      @Override
      @Nullable
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoria");
          final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "orden");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            _item = new CategoryEntity();
            final int _tmpIdCategoria;
            _tmpIdCategoria = _cursor.getInt(_cursorIndexOfIdCategoria);
            _item.setIdCategoria(_tmpIdCategoria);
            final String _tmpCategoria;
            if (_cursor.isNull(_cursorIndexOfCategoria)) {
              _tmpCategoria = null;
            } else {
              _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
            }
            _item.setCategoria(_tmpCategoria);
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            _item.setBanner(_tmpBanner);
            final int _tmpOrden;
            _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
            _item.setOrden(_tmpOrden);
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
  public LiveData<CategoryEntity> getCategoria(final int idCategoria) {
    final String _sql = "SELECT * FROM categorias WHERE idCategoria = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCategoria);
    return __db.getInvalidationTracker().createLiveData(new String[] {"categorias"}, false, new Callable<CategoryEntity>() {
      @Override
      @Nullable
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoria");
          final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "orden");
          final CategoryEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CategoryEntity();
            final int _tmpIdCategoria;
            _tmpIdCategoria = _cursor.getInt(_cursorIndexOfIdCategoria);
            _result.setIdCategoria(_tmpIdCategoria);
            final String _tmpCategoria;
            if (_cursor.isNull(_cursorIndexOfCategoria)) {
              _tmpCategoria = null;
            } else {
              _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
            }
            _result.setCategoria(_tmpCategoria);
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            _result.setBanner(_tmpBanner);
            final int _tmpOrden;
            _tmpOrden = _cursor.getInt(_cursorIndexOfOrden);
            _result.setOrden(_tmpOrden);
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
  public LiveData<Integer> validarCategoria(final String categoria) {
    final String _sql = "SELECT COUNT(*) FROM categorias WHERE categoria = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoria == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoria);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"categorias"}, false, new Callable<Integer>() {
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
  public LiveData<List<BannerEntity>> getBanners() {
    final String _sql = "SELECT * FROM banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"banners"}, false, new Callable<List<BannerEntity>>() {
      @Override
      @Nullable
      public List<BannerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BannerEntity _item;
            _item = new BannerEntity();
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            _item.setSelected(_tmpSelected);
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
