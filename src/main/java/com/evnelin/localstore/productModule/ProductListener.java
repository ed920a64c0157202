/*
 * Receives the edit and delete taps from a product row.
 */
package com.evnelin.localstore.productModule;

import com.evnelin.localstore.dataBase.entity.ProductEntity;

public interface ProductListener {

    void onClickEditar(ProductEntity product);

    void onClickEliminar(ProductEntity product);

}
