package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.MesasEntity;

import java.util.List;

/**
 * The store's tables. estado: 0 free, 1 busy, 2 delivered (set by the server only). Every status
 * change resets estadoEnviado to 0, so the table is uploaded again.
 */
@Dao
public interface MesaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MesasEntity mesasEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMesas(List<MesasEntity> mesas);

    @Query("DELETE FROM mesas")
    void delete();

    @Query("SELECT * FROM mesas")
    LiveData<List<MesasEntity>> getMesas();

    /**
     * Tables not yet uploaded.
     */
    @Query("SELECT * FROM mesas WHERE estadoEnviado = 0")
    List<MesasEntity> getMesasPendientes();

    /**
     * 0 when no table has that name.
     */
    @Query("SELECT COUNT(*) FROM mesas WHERE mesa = :mesa")
    LiveData<Integer> validarMesa(String mesa);

    /**
     * The local estado of the named table, null when there is none.
     */
    @Query("SELECT estado FROM mesas WHERE mesa = :mesa")
    LiveData<Integer> validarMesaLocal(String mesa);

    @Query("UPDATE mesas SET estado = 1, estadoEnviado = 0 WHERE mesa = :mesa")
    void updateStatusMesa(String mesa);

    @Query("UPDATE mesas SET estado = 0, estadoEnviado = 0 WHERE mesa = :mesa")
    void updateStatusMesaCancelar(String mesa);

    @Query("UPDATE mesas SET estado = 0, estadoEnviado = 0 WHERE id = :id")
    void updateMesaModificar(int id);
}
