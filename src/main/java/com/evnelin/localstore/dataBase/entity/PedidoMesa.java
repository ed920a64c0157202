/*
 * Room entity for pedidoMesa, one row per table order; three int flags track the local state, the
 * upload of the order and the upload of its finish, and idExterno holds the server's id.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The order of a table. estado: 0 being taken, 1 registered, 2 finished. estadoEnviado 1 once
 * sent (idExterno is then the server id); estadoTerminadoEnviado 1 once the finish is uploaded.
 */
@Entity(tableName = "pedidoMesa")
public class PedidoMesa {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String mesa;

    private String encargado;

    /**
     * Plain int with no range check; zero or a negative count is stored as given.
     */
    private int numeroPersonas;

    /**
     * Starts at 0 on a new object, which is the being-taken state.
     */
    private int estado;

    private int idStore;

    /**
     * The two upload flags are separate fields: an order can be sent (1) while its finish is still
     * unsent (0).
     */
    private int estadoEnviado;

    private int estadoTerminadoEnviado;

    /**
     * Stays 0 until set, and holds the server id only once estadoEnviado is 1.
     */
    private int idExterno;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMesa() {
        return mesa;
    }

    public void setMesa(String mesa) {
        this.mesa = mesa;
    }

    public String getEncargado() {
        return encargado;
    }

    public void setEncargado(String encargado) {
        this.encargado = encargado;
    }

    public int getNumeroPersonas() {
        return numeroPersonas;
    }

    public void setNumeroPersonas(int numeroPersonas) {
        this.numeroPersonas = numeroPersonas;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getIdStore() {
        return idStore;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }

    public int getEstadoEnviado() {
        return estadoEnviado;
    }

    public void setEstadoEnviado(int estadoEnviado) {
        this.estadoEnviado = estadoEnviado;
    }

    public int getEstadoTerminadoEnviado() {
        return estadoTerminadoEnviado;
    }

    public void setEstadoTerminadoEnviado(int estadoTerminadoEnviado) {
        this.estadoTerminadoEnviado = estadoTerminadoEnviado;
    }

    public int getIdExterno() {
        return idExterno;
    }

    public void setIdExterno(int idExterno) {
        this.idExterno = idExterno;
    }
}
