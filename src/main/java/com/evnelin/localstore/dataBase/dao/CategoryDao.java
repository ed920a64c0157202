/*
 * Declares Room queries that store, reorder, rename, delete and observe categories, and that clear
 * or bulk-fill a banners table. Each write runs in its own transaction, and each LiveData read
 * re-runs when its table changes.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;

import java.util.List;

/**
 * Categories and the banners a category can use.
 */
@Dao
public interface CategoryDao {

    /**
     * A row that conflicts on a key is replaced rather than rejected, so inserting a list again
     * overwrites older copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CategoryEntity> categorias);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CategoryEntity categoria);

    @Query("DELETE FROM categorias")
    void deleteCategorias();

    /**
     * In the order the user saved (see updateOrden).
     */
    @Query("SELECT * FROM categorias ORDER BY orden ASC, idCategoria ASC")
    LiveData<List<CategoryEntity>> getCategorias();

    @Query("SELECT * FROM categorias WHERE idCategoria = :idCategoria")
    LiveData<CategoryEntity> getCategoria(int idCategoria);

    /**
     * Writes only the orden column, which getCategorias sorts by; rows with the same orden fall
     * back to idCategoria order.
     */
    @Query("UPDATE categorias SET orden = :orden WHERE idCategoria = :idCategoria")
    void updateOrden(int orden, int idCategoria);

    /**
     * Parameters are bound by name, so their order here need not match the placeholders; a null
     * nombre or banner is stored as NULL.
     */
    @Query("UPDATE categorias SET categoria = :nombre, banner = :banner WHERE idCategoria = :idCategoria")
    void updateNameCategory(String nombre, int idCategoria, String banner);

    @Query("DELETE FROM categorias WHERE idCategoria = :idCategoria")
    void deleteCategoriaById(int idCategoria);

    /**
     * 0 when no category has that name.
     */
    @Query("SELECT COUNT(*) FROM categorias WHERE categoria = :categoria")
    LiveData<Integer> validarCategoria(String categoria);

    @Query("DELETE FROM banners")
    void deleteBanners();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBanner(List<BannerEntity> banners);

    @Query("SELECT * FROM banners")
    LiveData<List<BannerEntity>> getBanners();
}
