package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evnelin.localstore.dataBase.entity.PagosEntity;

/**
 * Subscription payments. stado 0 means not yet uploaded to the server.
 */
@Dao
public interface PagosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PagosEntity pagosEntity);

    @Update
    void update(PagosEntity pagosEntity);

    /**
     * The payment not yet uploaded, or null when there is none.
     */
    @Query("SELECT * FROM pagos WHERE stado = 0 LIMIT 1")
    LiveData<PagosEntity> getData();
}
