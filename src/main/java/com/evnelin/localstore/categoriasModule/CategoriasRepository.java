/*
 * Single access point for category and banner data, combining the local database through
 * CategoryDao with the remote API through the shared Retrofit client. Reads return LiveData
 * straight from the DAO. Order, name and delete changes go to the server first, and only after it
 * accepts them is the same change applied locally on the database write executor. Each server call
 * returns a new LiveData that the Retrofit callback fills with postValue. Banners are replaced as
 * a whole from each successful download.
 */
package com.evnelin.localstore.categoriasModule;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.ResponseBean;
import com.evnelin.localstore.services.ServicesCode;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriasRepository {

    /**
     * Obtained once in the constructor from DataBase.getDatabase. Every local read and write goes
     * through it.
     */
    private CategoryDao categoryDao;

    public CategoriasRepository(Application application) {
        DataBase dataBase = DataBase.getDatabase(application);
        categoryDao = dataBase.categoryDao();
    }

    /**
     * The result is not reported to the caller. A failed call, or an empty or unsuccessful
     * response, leaves the stored banners as they are.
     */
    public void downloadBanners(){
        MyClientRetrofit.getInstance().apiData().downloadBanners().enqueue(new Callback<List<BannerEntity>>() {
            @Override
            public void onResponse(Call<List<BannerEntity>> call, Response<List<BannerEntity>> response) {
                if (response.body() != null && response.isSuccessful()){
                    insertBanners(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<BannerEntity>> call, Throwable t) {

            }
        });
    }

    private void insertBanners(List<BannerEntity> body) {
        DataBase.databaseWriteExecutor.execute(() -> {
            // Delete and insert run in the same executor task, so the stored banners follow the
            // last downloaded list instead of piling up.
            categoryDao.deleteBanners();
            categoryDao.insertBanner(body);
        });
    }

    private void updateOrdenLocal(final List<CategoryEntity> list) {

        DataBase.databaseWriteExecutor.execute(() -> {
            // Positions start at 1 and follow the list order, matching the orden values JsonHelper
            // sends. For ids [7, 3, 9], rows 7, 3 and 9 get 1, 2 and 3.
            int n = 1;

            for (CategoryEntity e : list){
                categoryDao.updateOrden(n, e.getIdCategoria());
                n++;
            }
        });
    }

    /**
     * Posts true only for a successful HTTP response. An HTTP error or a network failure posts
     * false, and in that case the local order stays unchanged.
     */
    public MutableLiveData<Boolean> updateOrdenCategoria(final List<CategoryEntity> list, int idStore) {
        final MutableLiveData<Boolean> updated = new MutableLiveData<>();

        String json = JsonHelper.jsonOrden(list, idStore);
        // The JSON array text is sent as a text/plain body.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);

        MyClientRetrofit.getInstance().apiData().updateOrdenCategoria(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()){
                    // The local rewrite is queued on the executor, so observers may receive true
                    // before the rows have actually changed.
                    updateOrdenLocal(list);
                }
                updated.postValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                updated.postValue(false);
            }
        });
        return updated;
    }

    /**
     * Runs on the write executor. Afterwards the list screen receives the remaining categories
     * through getCategorias.
     */
    private void deleteCateforiaLocal(final int idCategoria) {
        DataBase.databaseWriteExecutor.execute(() -> {
            categoryDao.deleteCategoriaById(idCategoria);
        });
    }

    public LiveData<List<CategoryEntity>> getCategorias(){
        return categoryDao.getCategorias();
    }

    public MutableLiveData<ResponseBean<String>> deleteCategoriaApp(int idStore, final int idCategoria){
        // The value is posted from the network callback, hence postValue. A failure or a
        // non-success response posts an error with code 500.
        final MutableLiveData<ResponseBean<String>> updateResponse = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().deleteCategoriaApp(idStore, idCategoria).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                if (response.isSuccessful() && response.body() != null){
                    updateResponse.postValue(response.body());

                    if (response.body().getCode() == ServicesCode.STATUS_OK){
                        deleteCateforiaLocal(idCategoria);
                    }
                } else {
                    updateResponse.postValue(ResponseBean.error("No se pudo eliminar la categoria"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                updateResponse.postValue(ResponseBean.error("No se pudo eliminar la categoria"));
            }
        });

        return updateResponse;
    }

    public LiveData<CategoryEntity> getCategoria(int idCategoria){
        return categoryDao.getCategoria(idCategoria);
    }

    public LiveData<List<BannerEntity>> getBanners(){
        return categoryDao.getBanners();
    }

    /**
     * Sends the new name and banner together. A successful response without a body counts as a
     * failure.
     */
    public MutableLiveData<ResponseBean<String>> updateNombreCategoria(final int id, final String nombre, int idStore, final String banner){
        final MutableLiveData<ResponseBean<String>> updateResponse = new MutableLiveData<>();

        MyClientRetrofit.getInstance().apiData().updateNombreCategoria(id, nombre, idStore, banner).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {

                // As with delete, the local row changes only when the server accepted it (code 200).
                if (response.isSuccessful() && response.body() != null){
                    updateResponse.postValue(response.body());
                    if (response.body().getCode() == ServicesCode.STATUS_OK){
                        updateCategoria(nombre, id, banner);
                    }
                } else {
                    updateResponse.postValue(ResponseBean.error("No se pudo actualizar la categoria"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                updateResponse.postValue(ResponseBean.error("No se pudo actualizar la categoria"));
            }
        });

        return updateResponse;
    }

    /**
     * Writes both the name and the banner for this id, and is called only after the server
     * accepted them.
     */
    private void updateCategoria(final String nombre, final int id, final String banner) {

        DataBase.databaseWriteExecutor.execute(() -> {
            categoryDao.updateNameCategory(nombre, id, banner);
        });
    }

    /**
     * Emits the count of stored categories with this name. The create screen treats any value
     * above zero as a duplicate.
     */
    public LiveData<Integer> validarCategoria(String categoria){
        return categoryDao.validarCategoria(categoria);
    }

    /**
     * Only a successful response with a body, or a failed call, posts a value.
     */
    public MutableLiveData<DefaultResponse<Integer>> uploadCategoria(CategoryEntity categoria){
        final MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().uploadCategoria(categoria).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response) {

                if (response.isSuccessful() && response.body() != null){
                    resp.postValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                // The failure value has the same shape as a server answer: code 500, a message and
                // no data.
                resp.postValue(new DefaultResponse<>(500,"No se pudo crear la categoria",null));
            }
        });
        return resp;
    }

    /**
     * Inserts on a new thread, not on the write executor used by the other local writes.
     */
    public void saveCategoria(final CategoryEntity categoria){
        new Thread(() -> categoryDao.insert(categoria)).start();
    }
}
