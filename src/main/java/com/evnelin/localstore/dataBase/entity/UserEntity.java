/*
 * Room entity for the "user" table; Room reads and writes each column through the getter and
 * setter pairs below, which only store and return the value.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user. The table holds one row: it is cleared before each save.
 */
@Entity(tableName = "user")
public class UserEntity {

    @PrimaryKey
    private int id;

    private String userName;

    private String email;

    /**
     * Kept as a double, so Room stores it as a REAL column; the tests pass whole numbers such as
     * 5551234.
     */
    private double phoneNumber;

    private String country;

    private String pass;

    private int rol;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(double phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getRol() {
        return rol;
    }

    public void setRol(int rol) {
        this.rol = rol;
    }
}
