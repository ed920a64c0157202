/*
 * Reaches the account endpoints through the shared Retrofit client and reads the stored roles
 * through RolDao. Each network method creates a new MutableLiveData, enqueues the call and returns
 * at once. The callback posts the result later, so callers must observe the returned LiveData.
 */
package com.evnelin.localstore.cuentasModule;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.RolDao;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.MyClientRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CuentasRepository {
    private RolDao rolDao;

    public CuentasRepository (Application application) {
        rolDao = DataBase.getDatabase(application).getRolDao();
    }

    /**
     * Posts the body on a successful reply and null when the call fails, which CuentasFragment
     * shows as a load error. A non-successful HTTP status or an empty body posts nothing, so
     * observers are never called.
     */
    public MutableLiveData<List<CuentasBean>> getCuentas(int idStore) {
        MutableLiveData<List<CuentasBean>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().getCuentas(idStore).enqueue(new Callback<List<CuentasBean>>() {
            @Override
            public void onResponse(Call<List<CuentasBean>> call, Response<List<CuentasBean>> response) {
                if(response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CuentasBean>> call, Throwable t) {
                resp.postValue(null);
            }
        });
        return resp;
    }

    /**
     * Read locally through the DAO, not from the server.
     */
    public LiveData<List<RolEntity>> getRoles() {
        return rolDao.getData();
    }

    public MutableLiveData<DefaultResponse<Integer>> crearCuenta(CuentasBean cuentasBean) {
        MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().crearCuenta(cuentasBean).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                // A transport failure is turned into a reply with code 500 and message ERROR,
                // which the dialogs' status check sends to their error branch; deleteAccount does
                // the same.
                resp.postValue(new DefaultResponse<>(500,"ERROR",null));
            }
        });
        return resp;
    }

    public MutableLiveData<DefaultResponse<Integer>> deleteAccount(int id) {
        MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().deleteAccount(id).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                resp.postValue(new DefaultResponse<>(500,"ERROR",null));
            }
        });
        return resp;
    }
}
