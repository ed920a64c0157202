/*
 * Room queries for sales and their lines: plain inserts, updatePedido marks one sale as sent by
 * setting estado to '1', findAllPedidos reads unsent sales inside one transaction, and
 * getCountPedidos counts sales on a date.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;

import java.util.List;

/**
 * Sales (pedidos) and their lines (descripcion). estado 0 means the sale is not yet uploaded.
 */
@Dao
public interface PedidoDao {

    @Insert
    void InsertDescripcion(DescripcionPedidoEntity descripcionPedidoEntity);

    @Insert
    void InsertPedido(PedidosEntity pedidosEntity);

    /**
     * Matches no row, and changes nothing, when no sale has that id.
     */
    @Query("UPDATE pedidos SET estado = '1' WHERE id=:id")
    void updatePedido(double id);

    @Transaction
    @Query("SELECT * FROM pedidos WHERE estado = '0'")
    LiveData<List<PedidosModel>> findAllPedidos();

    /**
     * Gives the count as text, such as "0" when no sale has that date.
     */
    @Query("SELECT count(*) FROM pedidos WHERE fechaPedido =:date")
    String getCountPedidos(String date);
}
