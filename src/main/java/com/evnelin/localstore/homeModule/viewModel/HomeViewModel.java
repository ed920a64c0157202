/*
 * Passes every request straight through to one HomeRepository built from the Application, so the
 * home data sources live as long as the ViewModel. Each getQr call still reaches the network
 * again, because the repository makes a new request for each call.
 */
package com.evnelin.localstore.homeModule.viewModel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.homeModule.models.HomeRepository;

public class HomeViewModel extends AndroidViewModel {
    private final HomeRepository mRepository;

    public HomeViewModel(Application application) {
        super(application);
        mRepository = new HomeRepository(application);
    }

    public LiveData<Integer> getConteoProductos(){
        return mRepository.getConteoProductos();
    }

    public LiveData<Integer> getConteoCategorias(){
        return mRepository.getConteoCategorias();
    }

    public LiveData<StoreEntity> getDataStore() {
        return mRepository.getDataStore();
    }

    /**
     * Returns the repository's mutable holder itself, so a caller could also set its value.
     */
    public MutableLiveData<Bitmap> getQr(String url) {
        return mRepository.getQr(url);
    }

    public LiveData<Integer> getCountPedidos() {
        return mRepository.getCountPedidos();
    }

    public LiveData<UserEntity> getDatosUser() {
        return mRepository.getDatosUser();
    }
}
