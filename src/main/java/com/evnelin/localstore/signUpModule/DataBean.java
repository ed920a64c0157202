/*
 * Holds the data of the login reply, read from DefaultResponse<DataBean>. No setter or constructor
 * sets the fields, so they are filled only by whatever builds the object from that reply, and any
 * list it omits stays null. The tests take the user and the store from it and insert both into
 * Room.
 */
package com.evnelin.localstore.signUpModule;

import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;

import java.util.List;

/**
 * Everything the sign-in returns: the account, its store and the store's catalogue, tables and
 * the roles list.
 */
public class DataBean {

    /**
     * The tests save this user's getId and getRol in Preferencias after inserting it.
     */
    private UserEntity user;
    private StoreEntity store;
    private List<ProductEntity> productos;
    private List<CategoryEntity> categorias;
    private List<MesasEntity> mesas;
    private List<RolEntity> roles;

    public UserEntity getUser() {
        return user;
    }

    public StoreEntity getStore() {
        return store;
    }

    public List<ProductEntity> getProductos() {
        return productos;
    }

    public List<CategoryEntity> getCategorias() {
        return categorias;
    }

    public List<MesasEntity> getMesas() {
        return mesas;
    }

    public List<RolEntity> getRoles() {
        return roles;
    }
}
