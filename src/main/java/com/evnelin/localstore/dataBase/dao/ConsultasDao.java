/*
 * Declares three Room row counts, one per table; each returned LiveData re-runs its COUNT(*) and
 * emits again whenever products, categorias or pedidos changes.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

/**
 * Counts shown on the home screen.
 */
@Dao
public interface ConsultasDao {

    @Query("SELECT COUNT(*) FROM products")
    LiveData<Integer> numProductos();

    @Query("SELECT COUNT(*) FROM categorias")
    LiveData<Integer> numCategorias();

    @Query("SELECT COUNT(*) FROM pedidos")
    LiveData<Integer> getCountPedidos();
}
