package com.evnelin.localstore.mesasModule.newMesas.models;

import java.util.List;

/**
 * A table order as the server lists it: its server id, table, attendant and lines.
 */
public class PedidosMesaBean {

    private int id;
    private String mesa;
    private String encargado;
    private List<DescripcionPedidoMesaBean> descripcion;

    public int getId() {
        return id;
    }

    public String getMesa() {
        return mesa;
    }

    public String getEncargado() {
        return encargado;
    }

    public List<DescripcionPedidoMesaBean> getDescripcion() {
        return descripcion;
    }
}
