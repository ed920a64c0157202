/*
 * Room entity for pagos, one row per payment keyed by its text id, with price and token kept as
 * plain strings.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subscription payment. stado 0 means not yet uploaded to the server, 1 uploaded.
 */
@Entity(tableName = "pagos")
public class PagosEntity {

    /**
     * Not generated: the caller sets it before insert, and Room makes the column NOT NULL.
     */
    @PrimaryKey
    @NonNull
    private String idPago;

    private String producto;

    private String descripcion;

    /**
     * Text, not a number, so any arithmetic on the price needs parsing first.
     */
    private String precio;

    private String token;

    /**
     * An int field starts at 0, so a newly built payment counts as not uploaded until setStado(1)
     * is called.
     */
    private int stado;

    private int idStore;

    @NonNull
    public String getIdPago() {
        return idPago;
    }

    public void setIdPago(@NonNull String idPago) {
        this.idPago = idPago;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStado() {
        return stado;
    }

    public void setStado(int stado) {
        this.stado = stado;
    }

    public int getIdStore() {
        return idStore;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }
}
