package com.evnelin.localstore.mesasModule.newMesas.models;

/**
 * One line of a listed table order. The product id comes as text.
 */
public class DescripcionPedidoMesaBean {

    private int cantidad;
    private String idProducto;

    public int getCantidad() {
        return cantidad;
    }

    public String getIdProducto() {
        return idProducto;
    }
}
