/*
 * Pairs one pedidos row with its descripcion lines. Room fills the embedded entity from the
 * order's columns and the list from lines whose idPedido equals the order's id.
 * PedidoDao_Impl.findAllPedidos builds it through the setters.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;

import java.util.List;

public class PedidosModel {

    @Embedded
    public PedidosEntity pedidosEntity;

    /**
     * As built by findAllPedidos, this list may be empty but is never null, while pedidosEntity
     * can be null for an all-NULL row.
     */
    @Relation(parentColumn = "id", entityColumn = "idPedido")
    public List<DescripcionPedidoEntity> descripcionPedidoEntity;

    public PedidosEntity getPedidosEntity() {
        return pedidosEntity;
    }

    public void setPedidosEntity(PedidosEntity pedidosEntity) {
        this.pedidosEntity = pedidosEntity;
    }

    public List<DescripcionPedidoEntity> getDescripcionPedidoEntity() {
        return descripcionPedidoEntity;
    }

    public void setDescripcionPedidoEntity(List<DescripcionPedidoEntity> descripcionPedidoEntity) {
        this.descripcionPedidoEntity = descripcionPedidoEntity;
    }
}
