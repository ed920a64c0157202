/*
 * Declares the Retrofit contract for the app's backend. Each method maps to one HTTP request whose
 * path is a constant from EndPointsApi or an inline literal, and returns a Call that sends nothing
 * until the caller runs execute() or enqueue(). MyClientRetrofit.apiData() or
 * MyClientRetrofitGoogle.apiData() turns the interface into a working object, and their Gson
 * converter serializes @Body objects and parses the declared response types. Arguments leave in
 * three shapes: @Field pairs in a form-encoded body, whole objects or lists as JSON, or @Part
 * pieces of a multipart upload.
 */
package com.evnelin.localstore.services;

import com.evnelin.localstore.cuentasModule.CuentasBean;
import com.evnelin.localstore.dataBase.dao.PedidosModel;
import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.signUpModule.DataBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Annotation values must be compile-time constants, which is why every path here is either a
 * static final String from EndPointsApi or a literal.
 */
public interface ApiData {

    //Metodos para mesas
    @FormUrlEncoded
    @POST(EndPointsApi.PEDIDOS_MESA)
    Call<List<PedidosMesaBean>> getOrdenes(@Field("idStore") int idStore);

    /**
     * The list goes out as one JSON array, so Gson's serialization of MesasEntity decides the keys
     * the server receives.
     */
    @POST(EndPointsApi.UPLOAD_MESAS)
    Call<ResponseBean<String>>uploadMesasPendientes(@Body List<MesasEntity> mesas);

    @FormUrlEncoded
    @POST(EndPointsApi.ESTADO_MESA)
    Call<DefaultResponse<Integer>> validarEstadoMesa(@Field("mesa") final String mesa, @Field("idStore") final int idStore);

    @FormUrlEncoded
    @POST(EndPointsApi.DELETE_PEDIDO_MESA)
    Call<DefaultResponse<Integer>> deletePedido(@Field("idExterno") int idExterno, @Field("idStore") int idStore);

    @POST(EndPointsApi.CREAR_CUENTA)
    Call<DefaultResponse<Integer>> crearCuenta(@Body CuentasBean cuenta);

    @FormUrlEncoded
    @POST(EndPointsApi.GET_CUENTAS)
    Call<List<CuentasBean>> getCuentas(@Field("idStore") int idStore);

    /**
     * Sends the finished table orders as one JSON array; unlike uploadPedidos, the reply is parsed
     * into DefaultResponse rather than left raw.
     */
    @POST(EndPointsApi.SUBIR_PEDIDOS_MESA)
    Call<DefaultResponse<Integer>> subirPedidosTerminados(@Body List<PedidoMesa> ordenes);

    @FormUrlEncoded
    @POST(EndPointsApi.DELETE_CUENTA)
    Call<DefaultResponse<Integer>> deleteAccount(@Field("id") int idCuenta);

    @FormUrlEncoded
    @POST(EndPointsApi.OBTENER_PROMO)
    Call<DefaultResponse<Integer>> obtenerPromo(@Field("idStore") int idStore);



    //Otros  metodos
    @FormUrlEncoded
    @POST(EndPointsApi.INSERT_TEMP_IMG)
    Call<ResponseBody> insertImgTem(@Field("idStore") int idStore, @Field("codProducto") int codProducto);

    /**
     * The whole UserEntity is serialized by Gson, so a new non-transient field on that entity is
     * also sent with the sign-up request.
     */
    @POST(EndPointsApi.SIGN_UP)
    Call<DefaultResponse<Integer>> SignUp(@Body UserEntity user);

    //Registro datos de tiendas
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_REGISTRO_DATOS_TIENDA)
    Call<ResponseBean<StoreEntity>> registroDatosStore(@Field("tienda") String tienda,
                                                       @Field("url") String url,
                                                       @Field("descripcion") String descripcion,
                                                       @Field("direccion") String direccion,
                                                       @Field("whatsApp") String whatsApp,
                                                       @Field("email") String email,
                                                       @Field("pais") String pais,
                                                       @Field("code") String code,
                                                       @Field("storeImage") String storeImage);

    //recuperar pass
    @FormUrlEncoded
    @POST(EndPointsApi.PASS)
    Call<ResponseBean<String>> recuperarPass(@Field("email") String email);

    //Guardar Producto
    @Multipart
    @POST(EndPointsApi.SEND_PHOTO_PRODUCT)
    Call<ResponseBean<String>> uploadPhoto(@Part MultipartBody.Part file, @Part("codProduct") RequestBody codProduct,
                                           @Part("shop") RequestBody shop, @Part("foto") RequestBody foto,
                                           @Part("urlProduct") RequestBody idProduct);

    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_SAVE_PRODUCT)
    Call<ResponseBean<String>> saveProducto(@Field("idStore") int idStore,
                                          @Field("productName") String name,
                                          @Field("productCategory") String category,
                                          @Field("productDescripcion") String descripcion,
                                          @Field("productPrecio") String precio,
                                          @Field("newCategory") String newCategory);

    //Interfaces para crear store
    @POST(EndPointsApi.CREATE_STORE)
    Call<DefaultResponse<Integer>> savesStoreData(@Body StoreEntity data);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore the base
     * URL's path, so with MyClientRetrofit's default base the /api/public/ part is dropped; the
     * raw ResponseBody is left for the caller to read.
     */
    @GET("/json")
    Call<ResponseBody> getMoneda(@Query("quantity") String cantidad, @Query("key") String paymentID);

    /**
     * Also root-relative; it pairs with MyClientRetrofitGoogle, whose base URL is the chart host,
     * and the three strings are passed unchanged as query parameters.
     */
    @GET("/chart")
    Call<ResponseBody> getQrChart(@Query("chs") String chs, @Query("cht") String cht, @Query("chl") String chl);

    /**
     * The only GET whose path comes from EndPointsApi; the reply is parsed straight into a list of
     * BannerEntity, with no wrapper object.
     */
    @GET(EndPointsApi.GET_BANNER)
    Call<List<BannerEntity>> downloadBanners();

    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_REGISTRO)
    Call<ResponseBean> registro(@Field("userName") String userName,
                                @Field("email") String email,
                                @Field("pass") String pass);

    /**
     * The result arrives as a DataBean inside DefaultResponse; the final modifiers on the
     * parameters do not change the request.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_LOGIN)
    Call<DefaultResponse<DataBean>> login(@Field("email") final String email, @Field("pass") final String pass);

    //Presentlist productForm
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_GET_CATEGORYS)
    Call<List<CategoryEntity>> getListCategory(@Field("idStore") int idStore);

    /**
     * Returns a bare JSON array rather than a wrapper, so a successful reply that is not an array
     * makes Gson conversion fail, and Retrofit reports that through onFailure.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_GET_PRODUCTS)
    Call<List<ProductEntity>> getProductos(@Field("idStore") int idStore);

    /**
     * Unlike the other store-id calls, this one takes idStore as a String; form encoding sends
     * both as the same text, so "5" and 5 produce an identical request.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_GET_DATA_STORE)
    Call<StoreEntity> getDataStore(@Field("idStore") String idStore);

    /**
     * All eight values, status included, are form fields, and any String passed as null is dropped
     * from the body, so callers must fill every field they want the server to see.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_UPDATE_PRODUCT)
    Call<ResponseBean<String>> updateProduct(@Field("idStore") int idStore,
                                             @Field("idProduct") int idProduct,
                                             @Field("productName") String productName,
                                             @Field("productCategory") String productCategory,
                                             @Field("productDescripcion") String productDescripcion,
                                             @Field("productPrecio") String productPrecio,
                                             @Field("newCategory") String newCategory,
                                             @Field("status") String status);


    /**
     * The argument order is codProduct then idStore, the reverse of deleteCategoriaApp; both are
     * ints, so swapping them still compiles and sends the wrong ids.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_DELETE_PRODUCT)
    Call<ResponseBean<String>> deleteProduct(@Field("codProduct") int codProduct, @Field("idStore") int idStore);

    @Multipart
    @POST(EndPointsApi.END_POINT_UPDATE_PHOTO_STORE)
    Call<ResponseBean<String>> savePhotoStore(@Part MultipartBody.Part file, @Part("idStore") RequestBody idStore);

    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_UPDATE_CATEGORIA)
    Call<ResponseBean<String>> updateNombreCategoria(@Field("id") int id,
                                                     @Field("categoria") String categoria,
                                                     @Field("idStore") int idStore,
                                                     @Field("banner") String banner);

    /**
     * Here idStore comes first, unlike deleteProduct.
     */
    @FormUrlEncoded
    @POST(EndPointsApi.END_POINT_DELETE_CATEGORIA)
    Call<ResponseBean<String>> deleteCategoriaApp(@Field("idStore") int idStore, @Field("idCategoria") int idCategoria);

    /**
     * The reply stays a raw ResponseBody, so nothing is parsed and the caller must read or close
     * the body itself.
     */
    @POST(EndPointsApi.INSERT_PEDIDOS)
    Call<ResponseBody> uploadPedidos(@Body List<PedidosModel> pedidos);

    @POST(EndPointsApi.INSERT_PAGOS)
    Call<ResponseBean<String>> updateStore(@Body PagosEntity pagosStore);

    /**
     * PedidoMesaPayload is serialized whole as the JSON body.
     */
    @POST(EndPointsApi.UPDATE_MESA)
    Call<DefaultResponse<Integer>> updateStatusMesaOnline(@Body PedidoMesaPayload model);

    @POST(EndPointsApi.CREATE_CATEGORIA)
    Call<DefaultResponse<Integer>> uploadCategoria(@Body CategoryEntity model);

    @POST(EndPointsApi.END_POINT_UPDATE_DATA_STORE)
    Call<ResponseBean<StoreEntity>> updateDataStore(@Body StoreEntity model);

    /**
     * The caller builds this RequestBody, including its media type and JSON text, so Gson is
     * bypassed for the request, and the reply is also returned raw.
     */
    @POST(EndPointsApi.END_POINT_UPDATE_ORDER_PRODUCT)
    Call<ResponseBody> updateOrdenCategoria(@Body RequestBody responsJSon);

}
