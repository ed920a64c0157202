/*
 * Bridges the screens to two data sources: a remote API reached through MyClientRetrofit, plus a
 * second client for QR images, and local DAOs taken from DataBase. Each network method creates a
 * new MutableLiveData, enqueues an asynchronous request and returns the LiveData at once; the
 * callback fills it later, and some callbacks also write the reply into the local tables. Each
 * local write runs on a fresh background thread, and most of them replace a whole table by
 * deleting before inserting. Local reads hand back the DAO's LiveData directly.
 */
package com.evnelin.localstore.signUpModule;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.dao.MesaDao;
import com.evnelin.localstore.dataBase.dao.PagosDao;
import com.evnelin.localstore.dataBase.dao.ProductDao;
import com.evnelin.localstore.dataBase.dao.RolDao;
import com.evnelin.localstore.dataBase.dao.StoreDao;
import com.evnelin.localstore.dataBase.dao.UserDao;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.productModule.Statics;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.MyClientRetrofitGoogle;
import com.evnelin.localstore.services.ResponseBean;
import com.evnelin.localstore.services.ServicesCode;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppRepository {
    private StoreDao storeDao;
    private PagosDao pagosDao;
    private UserDao userDao;
    private ProductDao productDao;
    private CategoryDao categoryDao;
    private MesaDao mesaDao;
    private RolDao rolDao;

    /**
     * All seven DAOs come from the same database object, obtained once here; no field is
     * reassigned later.
     */
    public AppRepository(Application application) {
        DataBase database = DataBase.getDatabase(application);
        storeDao = database.storeDao();
        this.pagosDao = database.pagosDao();
        this.userDao = database.getUserDao();
        this.productDao = database.productDao();
        this.categoryDao = database.categoryDao();
        this.mesaDao = database.getMesaDao();
        this.rolDao = database.getRolDao();
    }


    /**
     * The returned LiveData gets the server's reply on a 2xx reply with a body. On a transport
     * failure or an error status it gets code 500 with a message for the user.
     */
    public MutableLiveData<DefaultResponse<DataBean>> login(String email, String pass) {
        // A new LiveData is made on every call, and the caller gets it before the request
        // finishes, so the result can only be read by observing this object.
        final MutableLiveData<DefaultResponse<DataBean>> responseLogin = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .login(email, pass)
                .enqueue(new Callback<DefaultResponse<DataBean>>() {
                    @Override
                    public void onResponse(@NotNull Call<DefaultResponse<DataBean>> call, @NotNull Response<DefaultResponse<DataBean>> response) {
                        // A 2xx reply with an empty body falls into the same fallback as a non-2xx
                        // status.
                        if (response.isSuccessful() && response.body() != null) {
                            // postValue works from any thread, so this line does not depend on
                            // which thread Retrofit calls back on.
                            responseLogin.postValue(response.body());
                        } else {
                            responseLogin.postValue(new DefaultResponse<>(500, "No se pudo iniciar sesión, intenta de nuevo", null));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DefaultResponse<DataBean>> call, @NotNull Throwable t) {
                        responseLogin.postValue(new DefaultResponse<>(500, "No se pudo iniciar sesión, intenta de nuevo", null));
                    }
                });
        return responseLogin;
    }

    /**
     * Leaves the store table holding only this row, because deleteAll runs before insert on the
     * same thread. Two calls made close together run on separate threads, and no order is kept
     * between them.
     */
    public void insertDataStore(StoreEntity data) {
        new Thread(() -> {
            storeDao.deleteAll();
            storeDao.insert(data);
        }).start();
    }

    /**
     * Uses the same delete-then-insert replacement as insertDataStore, so afterwards the user
     * table holds only userEntity.
     */
    public void saveUserData(UserEntity userEntity) {
        new Thread(() -> {
            userDao.deleteAll();
            userDao.insert(userEntity);
        }).start();
    }

    /**
     * Makes no network call, so the value reflects only what insertDataStore, saveStore or
     * updateStoreUrl last wrote.
     */
    public LiveData<StoreEntity> getDataStore() {
        return storeDao.getData();
    }

    /**
     * The given url is appended to a fixed base address and sent to the QR chart client with the
     * fixed arguments "500x500" and "qr"; the reply body is decoded into a Bitmap.
     */
    public MutableLiveData<Bitmap> getQr(String url) {
        final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();

        MyClientRetrofitGoogle.getInstance().apiData()
                .getQrChart("500x500", "qr", "https://catalog.example/" + url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                        // A non-2xx reply or a missing body posts nothing, so observers get no
                        // value at all.
                        if (response.isSuccessful() && response.body() != null) {
                            // decodeStream reads the whole body and returns null if the bytes are
                            // not a decodable image; in that case null is what gets posted.
                            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            bitmapLiveData.postValue(bitmap);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

                    }
                });

        return bitmapLiveData;
    }


    /**
     * On success the reply's store entity, not the argument, replaces the cached store row through
     * insertDataStore.
     */
    public MutableLiveData<ResponseBean<StoreEntity>> updateDataStore(StoreEntity storeEntity) {
        final MutableLiveData<ResponseBean<StoreEntity>> updateResponse = new MutableLiveData<>();

        MyClientRetrofit.getInstance().apiData()
                .updateDataStore(storeEntity).enqueue(new Callback<ResponseBean<StoreEntity>>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBean<StoreEntity>> call, @NotNull Response<ResponseBean<StoreEntity>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Unlike postValue, setValue may only be called on the main thread, so this
                    // line relies on Retrofit delivering callbacks there, which is its Android
                    // default.
                    updateResponse.setValue(response.body());
                    // Reads the entity with getResponse(), while savePhotoStore reads its reply
                    // with getData().
                    insertDataStore(response.body().getResponse());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBean<StoreEntity>> call, @NotNull Throwable t) {
                // A non-2xx reply takes neither branch, so only a transport failure produces this
                // error value.
                updateResponse.postValue(ResponseBean.error("No se pudieron actualizar los datos"));
            }
        });

        return updateResponse;
    }


    /**
     * The Uri is resolved to a file, which is sent as a multipart part named "tmp_name" under its
     * own file name, together with the store id as a plain-text part; for idStore 7 that part's
     * body is the text "7".
     */
    public MutableLiveData<ResponseBean<String>> savePhotoStore(Context context, Uri uri, int idStore) {
        final MutableLiveData<ResponseBean<String>> updateResponsePhoto = new MutableLiveData<>();

        // The path must be non-null, because new File(null) throws NullPointerException before any
        // request is built.
        final String path = Statics.getRealPathFromURI(context, uri);
        final File file = new File(path);
        // A File-based RequestBody reads the file when the request is written, so the file must
        // still exist and be readable at send time, not only now.
        final RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);
        final MultipartBody.Part part = MultipartBody.Part.createFormData("tmp_name", file.getName(), fileReqBody);
        final RequestBody storeId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idStore));

        MyClientRetrofit.getInstance().apiData()
                .savePhotoStore(part, storeId).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<String>> call, @NonNull Response<ResponseBean<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The reply is posted whatever its code is.
                    updateResponsePhoto.postValue(response.body());
                    // On code 200 the response data is taken as the new photo URL and written into
                    // the cached store row.
                    if (response.body().getCode() == ServicesCode.STATUS_OK) updateStoreUrl(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<String>> call, @NonNull Throwable t) {
                updateResponsePhoto.postValue(ResponseBean.error("No se pudo subir la foto"));
            }
        });

        return updateResponsePhoto;
    }

    /**
     * Runs the DAO's URL update on its own thread so that the network callback does no database
     * work.
     */
    private void updateStoreUrl(String data) {
        new Thread(() -> {
            storeDao.updateUrl(data);
        }).start();
    }

    /**
     * Unlike the other save methods, this one inserts without clearing the table first, so earlier
     * payment rows remain.
     */
    public void savePago(PagosEntity pagosEntity) {
        new Thread(() -> {
            pagosDao.insert(pagosEntity);
        }).start();
    }

    /**
     * AppViewModel exposes this as getPagos; the DAO's LiveData is returned unchanged.
     */
    public LiveData<PagosEntity> getData() {
        return pagosDao.getData();
    }

    /**
     * On a successful reply the passed entity is marked, written back, and only then is the reply
     * posted; a failure or a non-2xx reply leaves both the row and the LiveData unchanged.
     */
    public MutableLiveData<ResponseBean<String>> updateStorePagos(PagosEntity pagosEntity) {
        MutableLiveData<ResponseBean<String>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .updateStore(pagosEntity).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean<String>> call, @NonNull Response<ResponseBean<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // This changes the caller's own object, and it must happen before updatePago
                    // so that the stored row carries state 1.
                    pagosEntity.setStado(1);
                    updatePago(pagosEntity);
                    resp.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBean<String>> call, @NonNull Throwable t) {

            }
        });

        return resp;
    }

    private void updatePago(PagosEntity pagosEntity) {
        new Thread(() -> {
            pagosDao.update(pagosEntity);
        }).start();
    }

    /**
     * Uses the raw ResponseBean type, so callers receive untyped data. The value is set only for a
     * 2xx reply with a body, through setValue on the callback thread.
     */
    public MutableLiveData<ResponseBean> registro(String user, String email, String pass) {

        final MutableLiveData<ResponseBean> registro = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .registro(user, email, pass)
                .enqueue(new Callback<ResponseBean>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBean> call, @NonNull Response<ResponseBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                registro.setValue(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBean> call, @NonNull Throwable t) {

                    }
                });

        return registro;
    }

    public MutableLiveData<ResponseBean<StoreEntity>> registerDataStore(String nombre, String url, String descripcion,
                                                                        String direccion, String whatsApp, String email, String pais, String code) {
        final MutableLiveData<ResponseBean<StoreEntity>> responseRegisterData = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .registroDatosStore(nombre, url, descripcion, direccion, whatsApp, email, pais, code,"https://assets.example/images/default.png")
                .enqueue(new Callback<ResponseBean<StoreEntity>>() {

                    @Override
                    public void onResponse(Call<ResponseBean<StoreEntity>> call, Response<ResponseBean<StoreEntity>> response) {
                        if (response.isSuccessful()) {
                            // Only isSuccessful is checked, so a 2xx reply without a body sets
                            // null here, while a non-2xx reply or a failure sets nothing.
                            responseRegisterData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBean<StoreEntity>> call, Throwable t) {

                    }
                });

        return responseRegisterData;
    }

    /**
     * Follows the same pattern as login, except that every failure carries data 0, so callers
     * should read the code rather than test data for null.
     */
    public MutableLiveData<DefaultResponse<Integer>> SignUp(UserEntity userEntity) {
        final MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .SignUp(userEntity).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Response<DefaultResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                } else {
                    resp.postValue(new DefaultResponse<>(500, "No se pudo registrar, intenta de nuevo", 0));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Throwable t) {
                resp.postValue(new DefaultResponse<>(500, "No se pudo registrar, intenta de nuevo", 0));
            }
        });

        return resp;
    }

    public LiveData<UserEntity> getDataUser() {
        return this.userDao.getDataUser();
    }

    /**
     * Uses the same fallback shape as SignUp with its own message, and data is 0 on every failure.
     */
    public MutableLiveData<DefaultResponse<Integer>> savesStoreData(StoreEntity storeEntity) {
        final MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .savesStoreData(storeEntity).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Response<DefaultResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                } else {
                    resp.postValue(new DefaultResponse<>(500, "No se pudo crear el negocio, intenta de nuevo", 0));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Throwable t) {
                resp.postValue(new DefaultResponse<>(500, "No se pudo crear el negocio, intenta de nuevo", 0));
            }
        });

        return resp;
    }

    /**
     * Has the same effect as insertDataStore: the store table is cleared and then given this
     * single row, on a new thread.
     */
    public void saveStore(StoreEntity storeEntity) {
        new Thread(() -> {
            storeDao.deleteAll();
            storeDao.insert(storeEntity);
        }).start();
    }

    /**
     * Because the delete runs before the insert on the same thread, the product table ends up
     * holding only the given list.
     */
    public void saveProductos(List<ProductEntity> productos) {
        new Thread(() -> {
            productDao.deleteProducto();
            productDao.insert(productos);
        }).start();
    }

    /**
     * Replaces the categories the same way, delete then insert; saveMesas and saveRoles below
     * follow the same pattern for their tables.
     */
    public void saveCategorias(List<CategoryEntity> categorias) {
        new Thread(()-> {
            this.categoryDao.deleteCategorias();
            this.categoryDao.insert(categorias);
        }).start();
    }

    public void saveMesas(List<MesasEntity> mesas) {
        new Thread(()-> {
            this.mesaDao.delete();
            this.mesaDao.insertMesas(mesas);
        }).start();
    }

    public void saveRoles(List<RolEntity> roles) {
        new Thread(()-> {
            this.rolDao.deleteAll();
            this.rolDao.insertRoles(roles);
        }).start();
    }

    /**
     * Both failures and non-2xx replies produce the fallback value: code 500, message "Error",
     * data 0.
     */
    public MutableLiveData<DefaultResponse<Integer>> obtenerPromo(int idStore) {
        final MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData()
                .obtenerPromo(idStore).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Response<DefaultResponse<Integer>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    resp.postValue(response.body());
                } else {
                    resp.postValue(new DefaultResponse<>(500, "Error", 0));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultResponse<Integer>> call, @NonNull Throwable t) {
                resp.postValue(new DefaultResponse<>(500, "Error", 0));
            }
        });

        return resp;
    }
}
