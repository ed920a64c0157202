/*
 * Serves both product screens by forwarding each call to one ProductRepository built from the
 * Application. Lists and single products come back as LiveData. Saves, updates, deletes and image
 * uploads return observable ResponseBean<String> results. The download methods return nothing to
 * the caller.
 */
package com.evnelin.localstore.productModule;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;

import java.util.List;

public class GalleryViewModel extends AndroidViewModel {

    private ProductRepository mRepository;

    public GalleryViewModel(Application application) {
        super(application);
        mRepository = new ProductRepository(application);
    }

    public LiveData<List<ProductEntity>> getProductos(){
        return mRepository.getAllProductos();
    }

    public void downloadProducts(int idStore) {
        mRepository.downloadProducts(idStore);
    }

    public LiveData<List<ProductEntity>> getProductsByFiler(String filter) {
        return mRepository.getProductsByFiler(filter);
    }

    public LiveData<com.evnelin.localstore.services.ResponseBean<String>> deleteProduct(int idProducto, int idStore) {
        return mRepository.deleteProduct(idProducto,idStore);
    }

    public LiveData<ProductEntity> getProductById(int idProducto) {
        return mRepository.getProductById(idProducto);
    }

    /**
     * Returns nothing; the edit screen calls it first and then observes getCategorias.
     */
    public void downloadCategory(int idStore) {
        mRepository.downloadCategory(idStore);
    }

    public LiveData<List<CategoryEntity>> getCategorias() {
        return mRepository.getCategorias();
    }

    /**
     * The add screen passes the activity and the edit screen passes the fragment's context. Both
     * pass the picked image uri and the product code.
     */
    public MutableLiveData<com.evnelin.localstore.services.ResponseBean<String>> savePhotoProducto(Context context, Uri uri,
                                                                                                 int codProducto, int idStore) {
        return mRepository.savePhotoProducto(context,uri,codProducto,idStore);
    }

    /**
     * The edit screen passes status as "1" or "0" and newCategory as "0". The arguments reach the
     * repository in the same order they are received.
     */
    public MutableLiveData<com.evnelin.localstore.services.ResponseBean<String>> updateProduct(int idStore, int id,
                                                                                             String nombre, String categoria, String descripcion,
                                                                                             String precio, String newCategory,String status) {
        return mRepository.updateProduct(idStore,id,nombre,categoria,descripcion,precio,newCategory,status);
    }

    /**
     * The add screen reads the new product's code from the response data, as a decimal string,
     * before uploading its image.
     */
    public MutableLiveData<com.evnelin.localstore.services.ResponseBean<String>> saveProducto(int idStore, String nombre,
                                                                                            String categoria, String descripcion,
                                                                                            String precio, String newCategory) {
        return mRepository.saveProducto(idStore,nombre, categoria, descripcion, precio, newCategory);
    }
}
