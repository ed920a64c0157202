/*
 * Room entity for store, a flat record of the user's store with profile, contact, subscription and
 * display settings; every column takes its field's name, and each field has a getter and setter
 * pair.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's store. The table holds one row: it is cleared before each save.
 */
@Entity(tableName = "store")
public class StoreEntity {

    /**
     * Not generated, so it must be set before insert; with one row kept, reading the table yields
     * this object alone.
     */
    @PrimaryKey
    private int id;

    /**
     * Plain int with no link enforced by Room, since no foreign key is declared on this entity.
     */
    private int idUser;

    /**
     * Text with no format check; a null here stays null in the column.
     */
    private String storeUrl;

    private String storeImage;

    private String storeName;

    private String storeDescription;

    private String direction;

    /**
     * Stored as text, so leading zeros or a plus sign are kept.
     */
    private String whatsApp;

    /**
     * Both dates are plain strings: nothing here parses them, and SQL compares them as text, so
     * only a fixed format such as year-month-day sorts correctly.
     */
    private String fechaCreacion;

    private String expirationDate;

    /**
     * The capitalized field name is also the column name, so queries must write SubscriptionType;
     * Room pairs it with getSubscriptionType and setSubscriptionType.
     */
    private int SubscriptionType;

    private String code;

    private String country;

    private String storeMenu;

    private String simboloMoneda;

    /**
     * An int, so a new object reads 0 here until set; the same holds for aplicoPromo and
     * SubscriptionType.
     */
    private int pedidosWp;

    /**
     * facebook and instagram are free text, and nothing here checks their content.
     */
    private String facebook;

    private String instagram;

    private int aplicoPromo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(int SubscriptionType) {
        this.SubscriptionType = SubscriptionType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStoreMenu() {
        return storeMenu;
    }

    public void setStoreMenu(String storeMenu) {
        this.storeMenu = storeMenu;
    }

    public String getSimboloMoneda() {
        return simboloMoneda;
    }

    public void setSimboloMoneda(String simboloMoneda) {
        this.simboloMoneda = simboloMoneda;
    }

    public int getPedidosWp() {
        return pedidosWp;
    }

    public void setPedidosWp(int pedidosWp) {
        this.pedidosWp = pedidosWp;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public int getAplicoPromo() {
        return aplicoPromo;
    }

    public void setAplicoPromo(int aplicoPromo) {
        this.aplicoPromo = aplicoPromo;
    }
}
