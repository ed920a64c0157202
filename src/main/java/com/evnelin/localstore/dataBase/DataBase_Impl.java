package com.evnelin.localstore.dataBase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.dao.CategoryDao_Impl;
import com.evnelin.localstore.dataBase.dao.ConsultasDao;
import com.evnelin.localstore.dataBase.dao.ConsultasDao_Impl;
import com.evnelin.localstore.dataBase.dao.MesaDao;
import com.evnelin.localstore.dataBase.dao.MesaDao_Impl;
import com.evnelin.localstore.dataBase.dao.PagosDao;
import com.evnelin.localstore.dataBase.dao.PagosDao_Impl;
import com.evnelin.localstore.dataBase.dao.PedidoDao;
import com.evnelin.localstore.dataBase.dao.PedidoDao_Impl;
import com.evnelin.localstore.dataBase.dao.PedidoMesaDao;
import com.evnelin.localstore.dataBase.dao.PedidoMesaDao_Impl;
import com.evnelin.localstore.dataBase.dao.ProductDao;
import com.evnelin.localstore.dataBase.dao.ProductDao_Impl;
import com.evnelin.localstore.dataBase.dao.RolDao;
import com.evnelin.localstore.dataBase.dao.RolDao_Impl;
import com.evnelin.localstore.dataBase.dao.StoreDao;
import com.evnelin.localstore.dataBase.dao.StoreDao_Impl;
import com.evnelin.localstore.dataBase.dao.UserDao;
import com.evnelin.localstore.dataBase.dao.UserDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  private volatile StoreDao _storeDao;

  private volatile PagosDao _pagosDao;

  private volatile UserDao _userDao;

  private volatile ProductDao _productDao;

  private volatile CategoryDao _categoryDao;

  private volatile MesaDao _mesaDao;

  private volatile RolDao _rolDao;

  private volatile ConsultasDao _consultasDao;

  private volatile PedidoDao _pedidoDao;

  private volatile PedidoMesaDao _pedidoMesaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `userName` TEXT, `email` TEXT, `phoneNumber` REAL NOT NULL, `country` TEXT, `pass` TEXT, `rol` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `idUser` INTEGER NOT NULL, `storeUrl` TEXT, `storeImage` TEXT, `storeName` TEXT, `storeDescription` TEXT, `direction` TEXT, `whatsApp` TEXT, `fechaCreacion` TEXT, `expirationDate` TEXT, `SubscriptionType` INTEGER NOT NULL, `code` TEXT, `country` TEXT, `storeMenu` TEXT, `simboloMoneda` TEXT, `pedidosWp` INTEGER NOT NULL, `facebook` TEXT, `instagram` TEXT, `aplicoPromo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER NOT NULL, `nombre` TEXT, `productDescription` TEXT, `priceProduct` TEXT, `categoria` TEXT, `mainPhoto` TEXT, `oculto` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categorias` (`idCategoria` INTEGER NOT NULL, `categoria` TEXT, `banner` TEXT, `orden` INTEGER NOT NULL, PRIMARY KEY(`idCategoria`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`url` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mesas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mesa` TEXT, `estado` INTEGER NOT NULL, `estadoEnviado` INTEGER NOT NULL, `idStore` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pagos` (`idPago` TEXT NOT NULL, `producto` TEXT, `descripcion` TEXT, `precio` TEXT, `token` TEXT, `stado` INTEGER NOT NULL, `idStore` INTEGER NOT NULL, PRIMARY KEY(`idPago`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pedidos` (`id` REAL NOT NULL, `totalPedido` TEXT, `fechaPedido` TEXT, `mesero` TEXT, `observacion` TEXT, `idStore` INTEGER NOT NULL, `estado` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `descripcion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPedido` REAL NOT NULL, `idProducto` TEXT, `cantidad` INTEGER NOT NULL, `valorUnitario` REAL NOT NULL, `valorTotal` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pedidoMesa` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mesa` TEXT, `encargado` TEXT, `numeroPersonas` INTEGER NOT NULL, `estado` INTEGER NOT NULL, `idStore` INTEGER NOT NULL, `estadoEnviado` INTEGER NOT NULL, `estadoTerminadoEnviado` INTEGER NOT NULL, `idExterno` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `descripcionPedidoMesa` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPedidoMesa` INTEGER NOT NULL, `producto` TEXT, `precioUnitario` REAL, `codProducto` INTEGER NOT NULL, `cantidad` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `roles` (`id` INTEGER NOT NULL, `rol` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ccc21d7fdada870100b0d519bb1d8de')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `store`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `categorias`");
        db.execSQL("DROP TABLE IF EXISTS `banners`");
        db.execSQL("DROP TABLE IF EXISTS `mesas`");
        db.execSQL("DROP TABLE IF EXISTS `pagos`");
        db.execSQL("DROP TABLE IF EXISTS `pedidos`");
        db.execSQL("DROP TABLE IF EXISTS `descripcion`");
        db.execSQL("DROP TABLE IF EXISTS `pedidoMesa`");
        db.execSQL("DROP TABLE IF EXISTS `descripcionPedidoMesa`");
        db.execSQL("DROP TABLE IF EXISTS `roles`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(7);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pass", new TableInfo.Column("pass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rol", new TableInfo.Column("rol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.evnelin.localstore.dataBase.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(19);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("idUser", new TableInfo.Column("idUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeUrl", new TableInfo.Column("storeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeDescription", new TableInfo.Column("storeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("whatsApp", new TableInfo.Column("whatsApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("fechaCreacion", new TableInfo.Column("fechaCreacion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("SubscriptionType", new TableInfo.Column("SubscriptionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeMenu", new TableInfo.Column("storeMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("simboloMoneda", new TableInfo.Column("simboloMoneda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("pedidosWp", new TableInfo.Column("pedidosWp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("aplicoPromo", new TableInfo.Column("aplicoPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(db, "store");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "store(com.evnelin.localstore.dataBase.entity.StoreEntity).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(7);
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("priceProduct", new TableInfo.Column("priceProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("categoria", new TableInfo.Column("categoria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("mainPhoto", new TableInfo.Column("mainPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("oculto", new TableInfo.Column("oculto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.evnelin.localstore.dataBase.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsCategorias = new HashMap<String, TableInfo.Column>(4);
        _columnsCategorias.put("idCategoria", new TableInfo.Column("idCategoria", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("categoria", new TableInfo.Column("categoria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("orden", new TableInfo.Column("orden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorias = new TableInfo("categorias", _columnsCategorias, _foreignKeysCategorias, _indicesCategorias);
        final TableInfo _existingCategorias = TableInfo.read(db, "categorias");
        if (!_infoCategorias.equals(_existingCategorias)) {
          return new RoomOpenHelper.ValidationResult(false, "categorias(com.evnelin.localstore.dataBase.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategorias + "\n"
                  + " Found:\n" + _existingCategorias);
        }
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(2);
        _columnsBanners.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(db, "banners");
        if (!_infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(com.evnelin.localstore.dataBase.entity.BannerEntity).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        final HashMap<String, TableInfo.Column> _columnsMesas = new HashMap<String, TableInfo.Column>(5);
        _columnsMesas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMesas.put("mesa", new TableInfo.Column("mesa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMesas.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMesas.put("estadoEnviado", new TableInfo.Column("estadoEnviado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMesas.put("idStore", new TableInfo.Column("idStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMesas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMesas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMesas = new TableInfo("mesas", _columnsMesas, _foreignKeysMesas, _indicesMesas);
        final TableInfo _existingMesas = TableInfo.read(db, "mesas");
        if (!_infoMesas.equals(_existingMesas)) {
          return new RoomOpenHelper.ValidationResult(false, "mesas(com.evnelin.localstore.dataBase.entity.MesasEntity).\n"
                  + " Expected:\n" + _infoMesas + "\n"
                  + " Found:\n" + _existingMesas);
        }
        final HashMap<String, TableInfo.Column> _columnsPagos = new HashMap<String, TableInfo.Column>(7);
        _columnsPagos.put("idPago", new TableInfo.Column("idPago", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("producto", new TableInfo.Column("producto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("precio", new TableInfo.Column("precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("stado", new TableInfo.Column("stado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagos.put("idStore", new TableInfo.Column("idStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagos = new TableInfo("pagos", _columnsPagos, _foreignKeysPagos, _indicesPagos);
        final TableInfo _existingPagos = TableInfo.read(db, "pagos");
        if (!_infoPagos.equals(_existingPagos)) {
          return new RoomOpenHelper.ValidationResult(false, "pagos(com.evnelin.localstore.dataBase.entity.PagosEntity).\n"
                  + " Expected:\n" + _infoPagos + "\n"
                  + " Found:\n" + _existingPagos);
        }
        final HashMap<String, TableInfo.Column> _columnsPedidos = new HashMap<String, TableInfo.Column>(7);
        _columnsPedidos.put("id", new TableInfo.Column("id", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("totalPedido", new TableInfo.Column("totalPedido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("fechaPedido", new TableInfo.Column("fechaPedido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("mesero", new TableInfo.Column("mesero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("observacion", new TableInfo.Column("observacion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("idStore", new TableInfo.Column("idStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedidos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedidos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedidos = new TableInfo("pedidos", _columnsPedidos, _foreignKeysPedidos, _indicesPedidos);
        final TableInfo _existingPedidos = TableInfo.read(db, "pedidos");
        if (!_infoPedidos.equals(_existingPedidos)) {
          return new RoomOpenHelper.ValidationResult(false, "pedidos(com.evnelin.localstore.dataBase.entity.PedidosEntity).\n"
                  + " Expected:\n" + _infoPedidos + "\n"
                  + " Found:\n" + _existingPedidos);
        }
        final HashMap<String, TableInfo.Column> _columnsDescripcion = new HashMap<String, TableInfo.Column>(6);
        _columnsDescripcion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcion.put("idPedido", new TableInfo.Column("idPedido", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcion.put("idProducto", new TableInfo.Column("idProducto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcion.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcion.put("valorUnitario", new TableInfo.Column("valorUnitario", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcion.put("valorTotal", new TableInfo.Column("valorTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescripcion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDescripcion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescripcion = new TableInfo("descripcion", _columnsDescripcion, _foreignKeysDescripcion, _indicesDescripcion);
        final TableInfo _existingDescripcion = TableInfo.read(db, "descripcion");
        if (!_infoDescripcion.equals(_existingDescripcion)) {
          return new RoomOpenHelper.ValidationResult(false, "descripcion(com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity).\n"
                  + " Expected:\n" + _infoDescripcion + "\n"
                  + " Found:\n" + _existingDescripcion);
        }
        final HashMap<String, TableInfo.Column> _columnsPedidoMesa = new HashMap<String, TableInfo.Column>(9);
        _columnsPedidoMesa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("mesa", new TableInfo.Column("mesa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("encargado", new TableInfo.Column("encargado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("numeroPersonas", new TableInfo.Column("numeroPersonas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("idStore", new TableInfo.Column("idStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("estadoEnviado", new TableInfo.Column("estadoEnviado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("estadoTerminadoEnviado", new TableInfo.Column("estadoTerminadoEnviado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidoMesa.put("idExterno", new TableInfo.Column("idExterno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedidoMesa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedidoMesa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedidoMesa = new TableInfo("pedidoMesa", _columnsPedidoMesa, _foreignKeysPedidoMesa, _indicesPedidoMesa);
        final TableInfo _existingPedidoMesa = TableInfo.read(db, "pedidoMesa");
        if (!_infoPedidoMesa.equals(_existingPedidoMesa)) {
          return new RoomOpenHelper.ValidationResult(false, "pedidoMesa(com.evnelin.localstore.dataBase.entity.PedidoMesa).\n"
                  + " Expected:\n" + _infoPedidoMesa + "\n"
                  + " Found:\n" + _existingPedidoMesa);
        }
        final HashMap<String, TableInfo.Column> _columnsDescripcionPedidoMesa = new HashMap<String, TableInfo.Column>(6);
        _columnsDescripcionPedidoMesa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcionPedidoMesa.put("idPedidoMesa", new TableInfo.Column("idPedidoMesa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcionPedidoMesa.put("producto", new TableInfo.Column("producto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcionPedidoMesa.put("precioUnitario", new TableInfo.Column("precioUnitario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcionPedidoMesa.put("codProducto", new TableInfo.Column("codProducto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripcionPedidoMesa.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescripcionPedidoMesa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDescripcionPedidoMesa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescripcionPedidoMesa = new TableInfo("descripcionPedidoMesa", _columnsDescripcionPedidoMesa, _foreignKeysDescripcionPedidoMesa, _indicesDescripcionPedidoMesa);
        final TableInfo _existingDescripcionPedidoMesa = TableInfo.read(db, "descripcionPedidoMesa");
        if (!_infoDescripcionPedidoMesa.equals(_existingDescripcionPedidoMesa)) {
          return new RoomOpenHelper.ValidationResult(false, "descripcionPedidoMesa(com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa).\n"
                  + " Expected:\n" + _infoDescripcionPedidoMesa + "\n"
                  + " Found:\n" + _existingDescripcionPedidoMesa);
        }
        final HashMap<String, TableInfo.Column> _columnsRoles = new HashMap<String, TableInfo.Column>(2);
        _columnsRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("rol", new TableInfo.Column("rol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoles = new TableInfo("roles", _columnsRoles, _foreignKeysRoles, _indicesRoles);
        final TableInfo _existingRoles = TableInfo.read(db, "roles");
        if (!_infoRoles.equals(_existingRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "roles(com.evnelin.localstore.dataBase.entity.RolEntity).\n"
                  + " Expected:\n" + _infoRoles + "\n"
                  + " Found:\n" + _existingRoles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ccc21d7fdada870100b0d519bb1d8de", "8095e19e0193749a212838933b4fddf5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","store","products","categorias","banners","mesas","pagos","pedidos","descripcion","pedidoMesa","descripcionPedidoMesa","roles");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `categorias`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `mesas`");
      _db.execSQL("DELETE FROM `pagos`");
      _db.execSQL("DELETE FROM `pedidos`");
      _db.execSQL("DELETE FROM `descripcion`");
      _db.execSQL("DELETE FROM `pedidoMesa`");
      _db.execSQL("DELETE FROM `descripcionPedidoMesa`");
      _db.execSQL("DELETE FROM `roles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PagosDao.class, PagosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MesaDao.class, MesaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RolDao.class, RolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsultasDao.class, ConsultasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PedidoDao.class, PedidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PedidoMesaDao.class, PedidoMesaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public PagosDao pagosDao() {
    if (_pagosDao != null) {
      return _pagosDao;
    } else {
      synchronized(this) {
        if(_pagosDao == null) {
          _pagosDao = new PagosDao_Impl(this);
        }
        return _pagosDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public MesaDao getMesaDao() {
    if (_mesaDao != null) {
      return _mesaDao;
    } else {
      synchronized(this) {
        if(_mesaDao == null) {
          _mesaDao = new MesaDao_Impl(this);
        }
        return _mesaDao;
      }
    }
  }

  @Override
  public RolDao getRolDao() {
    if (_rolDao != null) {
      return _rolDao;
    } else {
      synchronized(this) {
        if(_rolDao == null) {
          _rolDao = new RolDao_Impl(this);
        }
        return _rolDao;
      }
    }
  }

  @Override
  public ConsultasDao consultasDao() {
    if (_consultasDao != null) {
      return _consultasDao;
    } else {
      synchronized(this) {
        if(_consultasDao == null) {
          _consultasDao = new ConsultasDao_Impl(this);
        }
        return _consultasDao;
      }
    }
  }

  @Override
  public PedidoDao pedidoDao() {
    if (_pedidoDao != null) {
      return _pedidoDao;
    } else {
      synchronized(this) {
        if(_pedidoDao == null) {
          _pedidoDao = new PedidoDao_Impl(this);
        }
        return _pedidoDao;
      }
    }
  }

  @Override
  public PedidoMesaDao getPedidoMesaDao() {
    if (_pedidoMesaDao != null) {
      return _pedidoMesaDao;
    } else {
      synchronized(this) {
        if(_pedidoMesaDao == null) {
          _pedidoMesaDao = new PedidoMesaDao_Impl(this);
        }
        return _pedidoMesaDao;
      }
    }
  }
}
