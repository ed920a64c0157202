/*
 * Thin layer between the account screens and CuentasRepository; each method forwards to the
 * repository unchanged. Extending AndroidViewModel supplies the Application that the repository
 * needs for its database access. Each fragment that calls ViewModelProvider with itself as owner
 * gets its own instance.
 */
package com.evnelin.localstore.cuentasModule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.services.DefaultResponse;

import java.util.List;

public class CuentasViewModel extends AndroidViewModel {

    private CuentasRepository mRepository;

    public CuentasViewModel(@NonNull Application application) {
        super(application);
        mRepository = new CuentasRepository(application);
    }

    public MutableLiveData<List<CuentasBean>> getCuentas(int idStore) {
        return mRepository.getCuentas(idStore);
    }

    public LiveData<List<RolEntity>> getRoles() {
        return mRepository.getRoles();
    }

    public MutableLiveData<DefaultResponse<Integer>> crearCuenta(CuentasBean cuentasBean) {
        return mRepository.crearCuenta(cuentasBean);
    }

    public MutableLiveData<DefaultResponse<Integer>> deleteAccount(int id) {
        return mRepository.deleteAccount(id);
    }
}
