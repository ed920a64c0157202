/*
 * A thin view model that forwards every call to one CategoriasRepository built from the
 * application, so the list, create and edit screens use the same data paths. Apart from the
 * repository it holds no state. Network methods return a fresh LiveData on each call, while read
 * methods return the DAO's LiveData. Because each fragment gets its own instance, each one also
 * gets its own repository.
 */
package com.evnelin.localstore.categoriasModule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.ResponseBean;

import java.util.List;

public class CategoriasViewModel extends AndroidViewModel {

    /**
     * Created in the constructor and kept for the life of the view model.
     */
    private CategoriasRepository mRepository;

    public CategoriasViewModel(@NonNull Application application) {
        super(application);
        mRepository = new CategoriasRepository(application);
    }

    /**
     * Starts a background download. The caller gets no result.
     */
    public void downloadBanners(){
        mRepository.downloadBanners();
    }

    /**
     * Emits true only when the server accepted the order. The local order is rewritten after that.
     */
    public MutableLiveData<Boolean> updateOrdenCategoria(final List<CategoryEntity> list, int idStore){
        return mRepository.updateOrdenCategoria(list, idStore);
    }

    public LiveData<List<CategoryEntity>> getCategorias(){
        return mRepository.getCategorias();
    }

    public MutableLiveData<ResponseBean<String>> deleteCategoriaApp(int idStore, int idCategoria){
        return mRepository.deleteCategoriaApp(idStore, idCategoria);
    }

    public LiveData<CategoryEntity> getCategoria(int idCategoria){
        return mRepository.getCategoria(idCategoria);
    }

    public LiveData<List<BannerEntity>> getBanners(){
        return mRepository.getBanners();
    }

    public MutableLiveData<ResponseBean<String>> updateNombreCategoria(int id, String nombre, int idStore, final String banner){
        return mRepository.updateNombreCategoria(id, nombre, idStore, banner);
    }

    /**
     * Emits how many stored categories already have this name.
     */
    public LiveData<Integer> validarCategoria(String text) {
        return mRepository.validarCategoria(text);
    }

    /**
     * Emits the server response whose data is the new category id, or an error with code 500
     * when the call fails.
     */
    public MutableLiveData<DefaultResponse<Integer>> uploadCategoria(CategoryEntity categoria){
        return mRepository.uploadCategoria(categoria);
    }

    public void saveCategoria(final CategoryEntity categoria){
        mRepository.saveCategoria(categoria);
    }
}
