/*
 * Room entity for roles; RolDao inserts, replaces and reads these rows.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A staff role a user account can have.
 */
@Entity(tableName = "roles")
public class RolEntity {

    /**
     * Not generated; insertRoles replaces any row that has the same id.
     */
    @PrimaryKey
    private int id;

    private String rol;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }
}
