/*
 * Called with the ProductEntity whose list row was tapped.
 */
package com.evnelin.localstore.mesasModule;

import com.evnelin.localstore.dataBase.entity.ProductEntity;

public interface ProductoOrdenListener {
    void onClickAdd(ProductEntity productEntity);
}
