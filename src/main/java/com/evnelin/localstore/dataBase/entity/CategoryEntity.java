/*
 * Room entity for the categorias table; each getter and setter pair maps one column named after
 * its field.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product category. orden is its 1-based position in the list the user arranged.
 */
@Entity(tableName = "categorias")
public class CategoryEntity {

    @PrimaryKey
    private int idCategoria;

    private String categoria;

    private String banner;

    /**
     * A new object has 0 here until set, which is outside the 1-based range.
     */
    private int orden;

    public int getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(int idCategoria) {
        this.idCategoria = idCategoria;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
