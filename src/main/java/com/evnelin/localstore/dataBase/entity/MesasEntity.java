/*
 * Room entity for mesas; rows come from the constructor, and estadoEnviado is the only data field
 * with a setter.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A table of the store. estado: 0 free, 1 busy, 2 delivered. estadoEnviado: 1 once uploaded.
 */
@Entity(tableName = "mesas")
public class MesasEntity {

    /**
     * Left at 0 by the constructor, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String mesa;

    /**
     * It has no setter, so a new estado in Java means building a new object through the
     * constructor.
     */
    private int estado;

    private int estadoEnviado;

    private int idStore;

    /**
     * Parameter names must match the fields, since Room uses this constructor to rebuild rows.
     */
    public MesasEntity(String mesa, int estado, int estadoEnviado, int idStore) {
        this.mesa = mesa;
        this.estado = estado;
        this.estadoEnviado = estadoEnviado;
        this.idStore = idStore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMesa() {
        return mesa;
    }

    public int getEstado() {
        return estado;
    }

    public int getEstadoEnviado() {
        return estadoEnviado;
    }

    public void setEstadoEnviado(int estadoEnviado) {
        this.estadoEnviado = estadoEnviado;
    }

    public int getIdStore() {
        return idStore;
    }
}
