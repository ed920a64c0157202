/*
 * Supplies the orders list for a store by passing the store id to an OrdenesRepository built in
 * the constructor and returning its observable result. It is a plain ViewModel, so no Application
 * is involved.
 */
package com.evnelin.localstore.mesasModule.newMesas.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelin.localstore.mesasModule.OrdenesRepository;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;

import java.util.List;

public class OrdenesViewModel extends ViewModel {

    OrdenesRepository mRepository;

    public OrdenesViewModel() {
        mRepository = new OrdenesRepository();
    }

    public MutableLiveData<List<PedidosMesaBean>> getOrdenes(int idStore){
        return mRepository.getOrdenes(idStore);
    }

}
