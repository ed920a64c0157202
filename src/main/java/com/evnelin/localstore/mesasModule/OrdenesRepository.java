package com.evnelin.localstore.mesasModule;

import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.services.MyClientRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdenesRepository {

    /**
     * Returns an empty LiveData at once. postValue fills it later from the callback. A failed call
     * posts null; an unsuccessful or empty-body response posts nothing.
     */
    public MutableLiveData<List<PedidosMesaBean>> getOrdenes(int idStore) {
        MutableLiveData<List<PedidosMesaBean>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().getOrdenes(idStore).enqueue(new Callback<List<PedidosMesaBean>>() {
            @Override
            public void onResponse(Call<List<PedidosMesaBean>> call, Response<List<PedidosMesaBean>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<PedidosMesaBean>> call, Throwable t) {
                resp.postValue(null);
            }
        });
        return resp;
    }
}
