/*
 * Callback that receives a ProductEntity chosen to be added.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import com.evnelin.localstore.dataBase.entity.ProductEntity;

public interface AddProductListener {

    void addProduct(ProductEntity productEntity);

}
