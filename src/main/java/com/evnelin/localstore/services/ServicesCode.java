package com.evnelin.localstore.services;

public class ServicesCode {
    //Constantes estaticas para comprobar el estado de la peticion al enviar datos al servidor
    public static final int STATUS_OK = 200;
    /**
     * This is an app-level failure code, not HTTP 201 Created.
     */
    public static final int STATUS_FAILURE = 201;
}
