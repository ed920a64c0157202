/*
 * Exposes AppRepository to the UI, keeping a single repository for the ViewModel's whole lifetime.
 * Every method forwards straight to the repository without changing its arguments or results, so
 * the threading and fallback rules there apply unchanged. Each method that returns a
 * MutableLiveData starts a new request and returns a new object on every call, so callers must
 * observe the instance they receive.
 */
package com.evnelin.localstore.signUpModule;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.ResponseBean;

import java.util.List;

public class AppViewModel extends AndroidViewModel {
    private AppRepository mRepository;

    public AppViewModel(@NonNull Application application) {
        super(application);
        // The repository is built from the Application rather than an Activity, matching
        // AndroidViewModel's lifetime.
        mRepository = new AppRepository(application);
    }

    public MutableLiveData<DefaultResponse<DataBean>> login(String email, String pass) {
        return this.mRepository.login(email, pass);
    }

    /**
     * Reads the cached store row only; no request is sent.
     */
    public LiveData<StoreEntity> getDataStore() {
        return mRepository.getDataStore();
    }

    public MutableLiveData<Bitmap> getQr(String url) {
        return mRepository.getQr(url);
    }

    public MutableLiveData<ResponseBean<StoreEntity>> updateDataStore(StoreEntity storeEntity) {
        return mRepository.updateDataStore(storeEntity);
    }

    /**
     * The Context is passed through only so the repository can resolve the Uri to a file path; the
     * ViewModel does not store it.
     */
    public MutableLiveData<ResponseBean<String>> savePhotoStore(Context context, Uri uri, int idStore) {
        return mRepository.savePhotoStore(context, uri, idStore);
    }

    public void savePago(PagosEntity pagosEntity){
        mRepository.savePago(pagosEntity);
    }

    /**
     * The name differs from the repository method it calls, getData, which returns the payment
     * DAO's LiveData.
     */
    public LiveData<PagosEntity> getPagos(){
        return mRepository.getData();
    }

    /**
     * On success the repository sets state 1 on this same entity object and updates the stored
     * row.
     */
    public MutableLiveData<ResponseBean<String>> updateStorePagos(PagosEntity pagosEntity){
        return mRepository.updateStorePagos(pagosEntity);
    }

    public MutableLiveData<ResponseBean> registro(String user, String email, String pass) {
            return mRepository.registro(user, email, pass);
    }

    /**
     * Forwards to registerDataStore with the arguments in the same order.
     */
    public MutableLiveData<ResponseBean<StoreEntity>> registroDatosStore(String nombre, String url, String descripcion, String direccion, String whatsApp, String email, String pais, String code) {
        return mRepository.registerDataStore(nombre, url, descripcion, direccion, whatsApp, email, pais, code);
    }

    public MutableLiveData<DefaultResponse<Integer>> SignUp(UserEntity userEntity) {
        return mRepository.SignUp(userEntity);
    }

    /**
     * Replaces the stored user on a background thread and returns before the write is done.
     */
    public void saveUserData(UserEntity userEntity) {
        mRepository.saveUserData(userEntity);
    }

    public LiveData<UserEntity> getDataUser() {
        return mRepository.getDataUser();
    }

    public MutableLiveData<DefaultResponse<Integer>> savesStoreData(StoreEntity storeEntity) {
        return mRepository.savesStoreData(storeEntity);
    }

    public void saveStore(StoreEntity storeEntity){
        mRepository.saveStore(storeEntity);
    }

    public void saveProductos(List<ProductEntity> productos){
        mRepository.saveProductos(productos);
    }

    public void saveCategorias(List<CategoryEntity> categorias){
        mRepository.saveCategorias(categorias);
    }

    public void saveMesas(List<MesasEntity> mesas){
        mRepository.saveMesas(mesas);
    }

    public void saveRoles(List<RolEntity> roles){
        mRepository.saveRoles(roles);
    }

    /**
     * Failures arrive as code 500 with data 0, not as a missing value.
     */
    public MutableLiveData<DefaultResponse<Integer>> obtenerPromo(int idStore){
        return mRepository.obtenerPromo(idStore);
    }
}
