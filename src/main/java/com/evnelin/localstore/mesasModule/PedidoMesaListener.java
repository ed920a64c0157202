/*
 * Three callbacks, addItem, quitarItem and deleteItem, each handed the DescripcionPedidoMesa it
 * acts on.
 */
package com.evnelin.localstore.mesasModule;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;

public interface PedidoMesaListener {

    void addItem(DescripcionPedidoMesa item);

    void quitarItem(DescripcionPedidoMesa item);

    void deleteItem(DescripcionPedidoMesa item);
}
