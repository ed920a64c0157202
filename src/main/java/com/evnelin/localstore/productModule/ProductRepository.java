/*
 * Joins the Room product and category DAOs with the Retrofit API. Reads return DAO LiveData
 * directly. A successful download replaces the whole local product or category table, and
 * observers of those reads then see the new rows. A delete removes the local row only after the
 * server answers with a body. Update, save and photo upload each return a new MutableLiveData per
 * call, and a failed photo upload also reports the product through insertImgTem.
 */
package com.evnelin.localstore.productModule;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.CategoryDao;
import com.evnelin.localstore.dataBase.dao.ProductDao;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.ResponseBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network calls are enqueued through Retrofit. Lists are written to Room on the write executor;
 * single results come back as LiveData. When a call fails, nothing is stored; saving a product,
 * its update and its photo then post an error with code 500.
 */
public class ProductRepository {
    private final ProductDao productDao;
    private final CategoryDao categoryDao;

    /**
     * Both DAOs come from the one database object returned by DataBase.getDatabase.
     */
    public ProductRepository(Application application) {
        DataBase dataBase = DataBase.getDatabase(application);
        productDao = dataBase.productDao();
        categoryDao = dataBase.categoryDao();
    }

    /**
     * Room LiveData, so it emits again whenever the table changes, e.g. after insertProductos
     * runs.
     */
    public LiveData<List<ProductEntity>> getAllProductos() {
        return productDao.getAllProducts();
    }

    /**
     * The filter text is passed unchanged; how it matches is decided by the DAO query.
     */
    public LiveData<List<ProductEntity>> getProductsByFiler(String filtro) {
        return productDao.getProductsByFiler(filtro);
    }

    /**
     * Delete and insert run in one executor task, so they happen in that order off the calling
     * thread, and the download replaces every stored product rather than merging.
     */
    private void insertProductos(List<ProductEntity> productos) {
        DataBase.databaseWriteExecutor.execute(() -> {
            productDao.deleteProducto();
            productDao.insert(productos);
        });
    }

    /**
     * Returns nothing; callers see the result only through getAllProductos, and a failed call
     * leaves the stored list as it was.
     */
    public void downloadProducts(int idStore) {
        MyClientRetrofit.getInstance().apiData().getProductos(idStore).enqueue(new Callback<List<ProductEntity>>() {
            @Override
            public void onResponse(Call<List<ProductEntity>> call, Response<List<ProductEntity>> response) {
                if (response.isSuccessful()) {
                    insertProductos(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ProductEntity>> call, Throwable t) {

            }
        });
    }

    private void deleteProductLocalDatabase(int productId) {
        DataBase.databaseWriteExecutor.execute(() -> {
            productDao.deleteProductLocal(productId);
        });
    }


    /**
     * The returned LiveData gets a value only for a successful reply with a body; an error status
     * or a network failure leaves it empty, so observers never hear back.
     */
    public LiveData<ResponseBean<String>> deleteProduct(int id, int id_store) {
        MutableLiveData<ResponseBean<String>> deleteResponse = new MutableLiveData<>();
        MyClientRetrofit.getInstance().apiData().deleteProduct(id, id_store).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    deleteResponse.postValue(response.body());
                    // Removing the local row makes the product lists observed from the DAO emit
                    // again without it.
                    deleteProductLocalDatabase(id);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<String>> call, Throwable t) {

            }
        });
        return deleteResponse;
    }

    public LiveData<ProductEntity> getProductById(int productoId) {
        return productDao.getProductById(productoId);
    }

    /**
     * Same flow as downloadProducts, but for the category table.
     */
    public void downloadCategory(int idStore) {
        MyClientRetrofit.getInstance().apiData().getListCategory(idStore).enqueue(new Callback<List<CategoryEntity>>() {
            @Override
            public void onResponse(Call<List<CategoryEntity>> call, Response<List<CategoryEntity>> response) {
                if (response.isSuccessful()) {
                    insertCategorias(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CategoryEntity>> call, Throwable t) {

            }
        });
    }

    /**
     * Clears then inserts in one task, so the categories are replaced as a whole.
     */
    private void insertCategorias(List<CategoryEntity> body) {
        DataBase.databaseWriteExecutor.execute(() -> {
            categoryDao.deleteCategorias();
            categoryDao.insert(body);
        });
    }

    public LiveData<List<CategoryEntity>> getCategorias() {
        return categoryDao.getCategorias();
    }

    public MutableLiveData<ResponseBean<String>> updateProduct(int idStore, int productId, String name, String category,
                                                               String description, String price, String newCatgory,
                                                               String status) {

        // Emits the body of a 2xx reply, or an error with code 500.
        MutableLiveData<ResponseBean<String>> updateResponse = new MutableLiveData<>();

        // Every argument, including newCatgory, is sent unchanged to the API.
        MyClientRetrofit.getInstance().apiData().updateProduct(idStore, productId, name, category,
                description, price, newCatgory, status).enqueue(new Callback<ResponseBean<String>>() {
            @Override
            public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    updateResponse.postValue(response.body());
                } else {
                    updateResponse.postValue(ResponseBean.error("No se pudo modificar el producto"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                updateResponse.postValue(ResponseBean.error("No se pudo modificar el producto"));
            }
        });

        return updateResponse;
    }

    /**
     * The store id is sent as the shop part; a product photo is not a QR, so data_is_qr is 0.
     */
    public MutableLiveData<ResponseBean<String>> savePhotoProducto(Context context, Uri rutaFoto, int codProduct, int idStore) {

        // A new LiveData per upload, so each caller observes only its own result.
        MutableLiveData<ResponseBean<String>> responseDataImg = new MutableLiveData<>();

        // The path from Statics.getRealPathFromURI is opened as a File so the bytes can go into
        // the multipart body.
        String realPath = Statics.getRealPathFromURI(context,rutaFoto);
        File file = new File(realPath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part uploadFoto =
                MultipartBody.Part.createFormData("tmp_name", file.getName(), requestFile);
        RequestBody data_product = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(codProduct));
        RequestBody data_id_Store = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idStore));
        RequestBody data_is_qr = RequestBody.create(MediaType.parse("text/plain"), "0");

        // The same "0" body fills both of the last two parts.
        MyClientRetrofit.getInstance().apiData().uploadPhoto(uploadFoto,data_product,data_id_Store,data_is_qr,data_is_qr)
               .enqueue(new Callback<ResponseBean<String>>() {
                   @Override
                   public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                       if (response.isSuccessful() && response.body()!=null){
                           responseDataImg.postValue(response.body());
                       }else{
                           // Only the code is set; the other fields keep their defaults, so
                           // callers must check the code rather than a message.
                           ResponseBean responseBean = new ResponseBean();
                           responseBean.setCode(500);
                           insertImgTem(context,codProduct);
                           responseDataImg.postValue(responseBean);
                       }
                   }

                   @Override
                   public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                       ResponseBean responseBean = new ResponseBean();
                       responseBean.setCode(500);
                       responseDataImg.postValue(responseBean);
                       insertImgTem(context,codProduct);
                   }
               });

        return responseDataImg;
    }

    /**
     * The store id comes from Preferencias, not from the idStore passed to savePhotoProducto; the
     * reply is ignored either way.
     */
    private void insertImgTem(Context context, int codProduct) {
        MyClientRetrofit.getInstance().apiData().insertImgTem(Preferencias.getIdStore(context), codProduct)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }


    /**
     * Same pattern as updateProduct: the body of a successful reply, or an error bean with the
     * save message.
     */
    public MutableLiveData<ResponseBean<String>> saveProducto(int id_store, String name
            , String category, String description, String price, String newCategory) {
        MutableLiveData<ResponseBean<String>> responseData = new MutableLiveData<>();

        MyClientRetrofit.getInstance().apiData().saveProducto(id_store,name,
                category,description,price,newCategory)
                .enqueue(new Callback<ResponseBean<String>>() {
                    @Override
                    public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                        if(response.isSuccessful() && response.body()!=null){
                            // setValue, unlike the postValue used elsewhere, works here because
                            // Retrofit on Android runs callbacks on the main thread.
                            responseData.setValue(response.body());
                        } else {
                            responseData.setValue(ResponseBean.error("No se pudo guardar el producto"));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                        responseData.setValue(ResponseBean.error("No se pudo guardar el producto"));
                    }
                });

        return responseData;
    }

}
