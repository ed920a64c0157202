/*
 * Room data access for the roles table: a single insert, a bulk insert that replaces, a clear, and
 * a LiveData read.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.RolEntity;

import java.util.List;

@Dao
public interface RolDao {

    /**
     * Uses the default conflict strategy, which aborts, so inserting an existing id throws.
     */
    @Insert
    void insert(RolEntity rolEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoles(List<RolEntity> roles);

    @Query("DELETE FROM roles")
    void deleteAll();

    @Query("SELECT * FROM roles")
    LiveData<List<RolEntity>> getData();
}
