/*
 * Gathers the home screen's data. Counts of products, categories and orders, the store record and
 * the user record come from Room DAOs as LiveData. The store's QR image is fetched over the
 * network and returned through a MutableLiveData that a Retrofit callback fills. Every getter
 * reads a DAO field that the constructor sets.
 */
package com.evnelin.localstore.homeModule.models;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.dao.ConsultasDao;
import com.evnelin.localstore.dataBase.dao.StoreDao;
import com.evnelin.localstore.dataBase.dao.UserDao;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.services.MyClientRetrofitGoogle;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeRepository {

    private StoreDao storeDao;
    private ConsultasDao consultasDao;
    private CategoryDao categoryDao;
    private UserDao userDao;


    /**
     * All four DAOs come from one database object obtained through the Application, so the
     * repository keeps no Activity reference.
     */
    public HomeRepository(Application application) {
        DataBase db = DataBase.getDatabase(application);
        storeDao = db.storeDao();
        consultasDao = db.consultasDao();
        categoryDao = db.categoryDao();
        userDao = db.getUserDao();
    }
    public LiveData<Integer> getConteoProductos(){
        return consultasDao.numProductos();
    }

    public LiveData<Integer> getConteoCategorias(){
        return consultasDao.numCategorias();
    }

    public LiveData<StoreEntity> getDataStore() {
        return storeDao.getData();
    }

    /**
     * Returns at once with an empty LiveData, and the callback posts the bitmap later. If the call
     * fails, or the response is unsuccessful or has no body, nothing is posted and observers see
     * no value. Each call makes a new request and a new LiveData.
     */
    public MutableLiveData<Bitmap> getQr(String url) {

        final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();

        // Requests a 500x500 QR image encoding the store's public URL
        MyClientRetrofitGoogle.getInstance().apiData().getQrChart("500x500","qr","https://shop.example/"+url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Both checks are needed, because a successful status can still come with no body.
                if (response.isSuccessful() && response.body() != null){

                    // postValue works from any thread. decodeStream returns null when the bytes
                    // are not a decodable image, so observers can receive null. The body is
                    // closed once read.
                    try (ResponseBody body = response.body()) {
                        bitmapLiveData.postValue(BitmapFactory.decodeStream(body.byteStream()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        return bitmapLiveData;

    }

    public LiveData<Integer> getCountPedidos() {
        return consultasDao.getCountPedidos();
    }

    public LiveData<UserEntity> getDatosUser() {
        return userDao.getDataUser();
    }
}
