/*
 * Room entity for pedidos, one row per sale keyed by a caller-supplied Double, with total and date
 * kept as text.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sale. estado 0 means not yet uploaded, 1 uploaded.
 */
@Entity(tableName = "pedidos")
public class PedidosEntity {

    /**
     * Not generated, so the caller must pick a unique value; DescripcionPedidoEntity.idPedido uses
     * the same double type to refer to it.
     */
    @PrimaryKey
    @NonNull
    private Double id;

    /**
     * Text, so totals must be parsed before summing, and SQL compares them as text.
     */
    private String totalPedido;

    /**
     * Stored as given; nothing here parses or checks the date format.
     */
    private String fechaPedido;

    private String mesero;

    private String observacion;

    private int idStore;

    /**
     * Starts at 0, so a new sale counts as not uploaded until setEstado(1) is called.
     */
    private int estado;

    @NonNull
    public Double getId() {
        return id;
    }

    public void setId(@NonNull Double id) {
        this.id = id;
    }

    public String getTotalPedido() {
        return totalPedido;
    }

    public void setTotalPedido(String totalPedido) {
        this.totalPedido = totalPedido;
    }

    public String getFechaPedido() {
        return fechaPedido;
    }

    public void setFechaPedido(String fechaPedido) {
        this.fechaPedido = fechaPedido;
    }

    public String getMesero() {
        return mesero;
    }

    public void setMesero(String mesero) {
        this.mesero = mesero;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public int getIdStore() {
        return idStore;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
