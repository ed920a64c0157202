/*
 * Room entity for products; three fields map to column names that differ from their Java names,
 * and every value except the id is stored as text.
 */
package com.evnelin.localstore.dataBase.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product of the store. status "1" means active (shown); the columns nombre, categoria and
 * oculto are the names ProductDao queries.
 */
@Entity(tableName = "products")
public class ProductEntity {

    /**
     * Not generated, so each product's id must be set before insert.
     */
    @PrimaryKey
    private int id;

    /**
     * SQL must use the column name nombre; productName exists only on the Java side.
     */
    @ColumnInfo(name = "nombre")
    private String productName;

    private String productDescription;

    /**
     * Text, so SQLite orders prices by characters, and "10" comes before "9".
     */
    private String priceProduct;

    @ColumnInfo(name = "categoria")
    private String category;

    private String mainPhoto;

    /**
     * A String, so Java code checks it with "1".equals(...) rather than ==.
     */
    @ColumnInfo(name = "oculto")
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getPriceProduct() {
        return priceProduct;
    }

    public void setPriceProduct(String priceProduct) {
        this.priceProduct = priceProduct;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
