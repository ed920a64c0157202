/*
 * A plain data holder for one account: the constructor fills the user-facing fields, while idStore
 * and actualizado stay 0 until their setters are called, and id is never assigned in this class.
 */
package com.evnelin.localstore.cuentasModule;

/**
 * A staff account of the store. The same object is posted to create an account and, with
 * actualizado set to 1, to edit it.
 */
public class CuentasBean {

    private int id;
    private String userName;
    private String email;
    private String pass;
    /**
     * Numeric role id, kept alongside rol, the role name that the account list displays.
     */
    private int idRold;
    private String rol;
    /**
     * Not set by the constructor, so it is 0 unless setIdStore is called.
     */
    private int idStore;
    /**
     * An int field defaults to 0, so a newly built bean reads as a new account until
     * setActualizado(1) is called.
     */
    private int actualizado;

    public CuentasBean(String userName, String email, String pass, int idRold, String rol) {
        this.userName = userName;
        this.email = email;
        this.pass = pass;
        this.idRold = idRold;
        this.rol = rol;
    }

    public int getId() {
        return id;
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

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getIdRold() {
        return idRold;
    }

    public void setIdRold(int idRold) {
        this.idRold = idRold;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }

    public void setIdStore(int idStore) {
        this.idStore = idStore;
    }

    public void setActualizado(int actualizado) {
        this.actualizado = actualizado;
    }
}
