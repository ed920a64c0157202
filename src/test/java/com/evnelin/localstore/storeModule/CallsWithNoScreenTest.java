/*
 * Drives the sign-up, store-registration and table-state calls of two view models directly, with
 * no fragment on screen, and checks each answer through its LiveData. The user id from sign-up
 * must match the store's owner id. A table uploaded straight through the API must then report
 * state 1.
 */
package com.evnelin.localstore.storeModule;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.ResponseBean;
import com.evnelin.localstore.signUpModule.AppViewModel;

import org.junit.Test;

import java.util.List;

public class CallsWithNoScreenTest extends AppTest {

    @Test
    public void registroRegistroDatosStoreAndValidarEstadoMesaAnswerFromTheStandIn() throws Exception {
        AppViewModel appViewModel = new AppViewModel(app);
        String email = newEmail();
        LiveData<ResponseBean> user = appViewModel.registro("Ana", email, "clave");
        waitFor(() -> user.getValue() != null);
        assertEquals(200, user.getValue().getCode());

        // nanoTime keeps the store URL unique, so it cannot clash with a URL already registered on
        // the server.
        String url = "tienda-ana-" + System.nanoTime();
        LiveData<ResponseBean<StoreEntity>> datos = appViewModel.registroDatosStore("Tienda Ana", url,
                "Arepas", "Calle 2", "5550000", email, "Venezuela", "+58");
        waitFor(() -> datos.getValue() != null);
        assertEquals(200, datos.getValue().getCode());
        StoreEntity store = datos.getValue().getResponse();
        assertEquals(url, store.getStoreUrl());
        // getData carries the new store's id as text, so it is compared with the id inside the
        // returned store entity.
        assertEquals(String.valueOf(store.getId()), datos.getValue().getData());
        assertEquals(Integer.parseInt(user.getValue().getData()), store.getIdUser());

        // The table named 5 is uploaded through the API first, so the state query that follows
        // finds it. The expected 1 is the state this upload gives it.
        api().uploadMesasPendientes(List.of(new MesasEntity("5", 1, 0, store.getId()))).execute();
        LiveData<DefaultResponse<Integer>> estado = new MesasViewModel(app).validarEstadoMesa("5", store.getId());
        waitFor(() -> estado.getValue() != null);
        assertEquals(200, estado.getValue().getCode());
        assertEquals(1, (int) estado.getValue().getData());
    }
}
