/*
 * Room generates the DAO bodies and the schema from the entity list below. Callers obtain the
 * single instance through getDatabase, then take a DAO from one of the abstract accessors. Writes
 * can be sent to the shared databaseWriteExecutor so that they run off the main thread. The schema
 * is version 1 and is not exported.
 */
package com.evnelin.localstore.dataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.dao.ConsultasDao;
import com.evnelin.localstore.dataBase.dao.MesaDao;
import com.evnelin.localstore.dataBase.dao.PagosDao;
import com.evnelin.localstore.dataBase.dao.PedidoDao;
import com.evnelin.localstore.dataBase.dao.PedidoMesaDao;
import com.evnelin.localstore.dataBase.dao.ProductDao;
import com.evnelin.localstore.dataBase.dao.RolDao;
import com.evnelin.localstore.dataBase.dao.StoreDao;
import com.evnelin.localstore.dataBase.dao.UserDao;
import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database, one instance per process. Main-thread queries are allowed because some
 * screens call the synchronous DAO methods directly.
 */
@Database(entities = {UserEntity.class, StoreEntity.class, ProductEntity.class, CategoryEntity.class,
        BannerEntity.class, MesasEntity.class, PagosEntity.class, PedidosEntity.class,
        DescripcionPedidoEntity.class, PedidoMesa.class, DescripcionPedidoMesa.class, RolEntity.class},
        version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {

    private static final int NUMBER_OF_THREADS = 4;

    // Static and never shut down, so the four threads last for the whole process. Tasks beyond
    // four queue until a thread is free.
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // Volatile, so a thread that reads it without the lock sees either null or a fully built
    // database.
    private static volatile DataBase INSTANCE;

    public abstract StoreDao storeDao();

    public abstract PagosDao pagosDao();

    public abstract UserDao getUserDao();

    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract MesaDao getMesaDao();

    public abstract RolDao getRolDao();

    public abstract ConsultasDao consultasDao();

    public abstract PedidoDao pedidoDao();

    public abstract PedidoMesaDao getPedidoMesaDao();

    public static DataBase getDatabase(final Context context) {
        // The first check skips locking once the instance exists. The second, inside the lock,
        // makes two threads racing on the first call build only one database.
        if (INSTANCE == null) {
            synchronized (DataBase.class) {
                if (INSTANCE == null) {
                    // The application context is used, so the singleton never keeps an Activity
                    // alive. The file name stays fixed across launches, so the data persists.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    DataBase.class, "localstore_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
