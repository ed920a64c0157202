/*
 * Callback that receives the order bean of a tapped order card.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;

public interface PedidoMesaListener {
    void onClick(PedidosMesaBean pedido);
}
