/*
 * Room entity for descripcionPedidoMesa; rows are built through the constructor, and afterwards
 * only id and cantidad can change.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One line of a table order, joined to pedidoMesa.id through idPedidoMesa.
 */
@Entity(tableName = "descripcionPedidoMesa")
public class DescripcionPedidoMesa {

    /**
     * Not a constructor parameter: Room assigns it on insert and sets it through setId when
     * reading rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int idPedidoMesa;

    private String producto;

    private Double precioUnitario;

    private int codProducto;

    private int cantidad;

    /**
     * Room matches these parameter names to the fields when reading rows, so each must keep its
     * field's name.
     */
    public DescripcionPedidoMesa(int idPedidoMesa, String producto, Double precioUnitario, int cantidad, int codProducto) {
        this.idPedidoMesa = idPedidoMesa;
        this.producto = producto;
        this.precioUnitario = precioUnitario;
        this.cantidad = cantidad;
        this.codProducto = codProducto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdPedidoMesa() {
        return idPedidoMesa;
    }

    public String getProducto() {
        return producto;
    }

    public Double getPrecioUnitario() {
        return precioUnitario;
    }

    public int getCodProducto() {
        return codProducto;
    }

    public int getCantidad() {
        return cantidad;
    }

    /**
     * The only mutable data field, so a line's quantity can change while the product and price
     * stay fixed.
     */
    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }
}
