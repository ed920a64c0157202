/*
 * Declares the store table queries: an aborting insert, a full delete, an update that sets
 * storeImage on every row, a LiveData of the first row, and a blocking read of its country.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.StoreEntity;

@Dao
public interface StoreDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(StoreEntity storeEntity);

    @Query("DELETE FROM store")
    public void deleteAll();

    @Query("UPDATE store SET storeImage =? ")
    public void updateUrl(String url);

    @Query("SELECT * FROM store LIMIT 1")
    public LiveData<StoreEntity> getData();

    @Query("SELECT country FROM store LIMIT 1")
    public String getPais();

}
