/*
 * Room entity for the descripcion table, one row per sold product, holding quantity, unit price
 * and line total as separate columns.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One line of a sale, joined to pedidos.id through idPedido.
 */
@Entity(tableName = "descripcion")
public class DescripcionPedidoEntity {

    /**
     * Left at 0 on insert, Room assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * A double, so it holds the same value type as the Double id of PedidosEntity it points to.
     */
    private double idPedido;

    private String idProducto;

    private int cantidad;

    private double valorUnitario;

    /**
     * Stored, not computed: nothing here keeps it equal to cantidad times valorUnitario, so with 3
     * units at 2.5 the caller must set 7.5 itself.
     */
    private double valorTotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(double idPedido) {
        this.idPedido = idPedido;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }
}
