/*
 * Declares access to the user table: a replacing insert, a full delete, a LiveData of the first
 * user row, and a blocking read of the first row's userName.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.UserEntity;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(UserEntity userEntity);

    @Query("DELETE FROM user")
    public void deleteAll();

    @Query("SELECT * FROM user")
    public LiveData<UserEntity> getDataUser();

    @Query("SELECT userName FROM user")
    public String getUserName();

}
