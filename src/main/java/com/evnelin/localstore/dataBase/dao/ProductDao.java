/*
 * Reads and writes products: upserts by replacement, deletion of one or all rows, and LiveData
 * queries by id, category, visibility flag or name pattern that emit again whenever the table
 * changes.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.ProductEntity;

import java.util.List;

/**
 * Data Access Object for the products table.
 */
@Dao
public interface ProductDao {

    /**
     * REPLACE overwrites rows whose key already exists, so reloading a full list updates existing
     * products in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ProductEntity> products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProductEntity product);

    @Query("SELECT DISTINCT * FROM products")
    LiveData<List<ProductEntity>> getAllProducts();

    /**
     * Emits null when no product has that id.
     */
    @Query("SELECT * FROM products where id = :productId")
    LiveData<ProductEntity> getProductById(int productId);

    @Query("SELECT DISTINCT * FROM products WHERE categoria = :filter ORDER BY id ASC")
    LiveData<List<ProductEntity>> getProductsByFiler(String filter);

    /**
     * Same as getProductsByFiler, plus the condition oculto = '1'.
     */
    @Query("SELECT DISTINCT * FROM products WHERE categoria = :filter AND oculto = '1' ORDER BY id ASC")
    LiveData<List<ProductEntity>> listaPorCategoria(String filter);


    @Query("DELETE FROM products")
    void deleteProducto();

    @Query("DELETE FROM products WHERE id = :id ")
    void deleteProductLocal(int id);

    /**
     * The filter is the whole LIKE pattern, so the caller must add wildcards; for example, "%pan%"
     * matches any name containing pan.
     */
    @Query("SELECT * FROM products WHERE nombre LIKE :filtro")
    LiveData<List<ProductEntity>> getProductoByFiltro(String filtro);

}
