/*
 * Mutable holder pairing one PedidoMesa with a list of DescripcionPedidoMesa, set together in the
 * constructor and replaceable through setters. It stores the given references as they are, so
 * changes made elsewhere to the list show through getList.
 */
package com.evnelin.localstore.mesasModule.newMesas.models;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;

import java.util.List;

public class PedidoMesaPayload {

    private PedidoMesa mesaBean;
    private List<DescripcionPedidoMesa> list;

    public PedidoMesaPayload(PedidoMesa mesaBean, List<DescripcionPedidoMesa> list) {
        this.mesaBean = mesaBean;
        this.list = list;
    }

    public PedidoMesa getMesaBean() {
        return mesaBean;
    }

    public void setMesaBean(PedidoMesa mesaBean) {
        this.mesaBean = mesaBean;
    }

    public List<DescripcionPedidoMesa> getList() {
        return list;
    }

    public void setList(List<DescripcionPedidoMesa> list) {
        this.list = list;
    }
}
