/*
 * Data layer for tables and their orders. It uses Room DAOs for orders, tables, table orders and
 * the user, and Retrofit calls that push local records to the server. Local rows carry sent or
 * finished flags. Uploads mark the rows they sent only after a successful response with a body, so
 * a failed upload leaves them unmarked. Depending on the method, writes run on a new thread, on
 * DataBase.databaseWriteExecutor, or on the caller's thread. Network results reach observers
 * through MutableLiveData posted from callbacks.
 */
package com.evnelin.localstore.mesasModule;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.dao.MesaDao;
import com.evnelin.localstore.dataBase.dao.PedidoDao;
import com.evnelin.localstore.dataBase.dao.PedidoMesaDao;
import com.evnelin.localstore.dataBase.dao.PedidosModel;
import com.evnelin.localstore.dataBase.dao.UserDao;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.ResponseBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MesasRepository {

    private PedidoDao pedidoDao;
    private MesaDao mesaDao;
    private UserDao userDao;
    private PedidoMesaDao pedidoMesaDao;
    /** Local ids of the table orders that subirPedidoMesa is sending and has no answer for yet. */
    private final Set<Integer> enviando = new HashSet<>();

    /**
     * Each repository instance takes its own DAO references from the database obtained through the
     * Application.
     */
    public MesasRepository(Application application) {

        DataBase db = DataBase.getDatabase(application);
        pedidoDao = db.pedidoDao();
        mesaDao = db.getMesaDao();
        userDao = db.getUserDao();
        pedidoMesaDao = db.getPedidoMesaDao();
    }

    /**
     * Starts a new thread for each call and returns at once, so the row may not be stored yet when
     * the method returns. inserPedido works the same way.
     */
    public void insertDescripcion(DescripcionPedidoEntity objet) {
        new Thread(()->{
            pedidoDao.InsertDescripcion(objet);
        }).start();
    }

    public void inserPedido(PedidosEntity objet) {
        new Thread(()->{
            pedidoDao.InsertPedido(objet);
        }).start();
    }

    /**
     * Room runs this LiveData query off the main thread and emits again whenever the underlying
     * tables change.
     */
    public LiveData<List<PedidosModel>> getAllPedidos() {
        return pedidoDao.findAllPedidos();
    }

    /**
     * An empty list returns before any request is made. On success, every order in data is marked
     * through updateStatusPedidos; on failure, nothing is marked. Example: three orders answered
     * with a 200 and a body lead to three updatePedido calls, one per order id.
     */
    public void uploadPedidos(List<PedidosModel> data) {

        if (data.size() == 0) return;

        MyClientRetrofit.getInstance().apiData().uploadPedidos(data).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() && response.body() != null){
                    updateStatusPedidos(data);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.getMessage();

            }
        });

    }

    /**
     * Runs on a new thread so the callback's thread never waits on the database. Each order is
     * updated by its entity id.
     */
    private void updateStatusPedidos(List<PedidosModel> data) {

        new Thread(()->{
             for (PedidosModel pedidosModel : data){
                pedidoDao.updatePedido(pedidosModel.getPedidosEntity().getId());
            }
        }).start();

    }


    /**
     * Synchronous query that runs on the caller's thread.
     */
    public String getCountPedidos(String fecha) {
        return pedidoDao.getCountPedidos(fecha);
    }

    public LiveData<Integer> validarMesa(String number) {
        return mesaDao.validarMesa(number);
    }

    public void crearMesa(MesasEntity mesasEntity) {
        new Thread(()->{
            mesaDao.insert(mesasEntity);
        }).start();
    }

    public LiveData<List<MesasEntity>> getMesas() {
        return mesaDao.getMesas();
    }

    /**
     * Both the read of pending tables and the enqueue run on a new thread, because
     * getMesasPendientes is a synchronous query. The list is sent even when it is empty. On
     * success, the same list object goes to updateStatus, so only the tables read here are marked.
     */
    public void uploadMesas() {

        new Thread(()->{
            List<MesasEntity> data = mesaDao.getMesasPendientes();

            MyClientRetrofit.getInstance().apiData().uploadMesasPendientes(data).enqueue(new Callback<ResponseBean<String>>() {
                @Override
                public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                    if (response.isSuccessful() && response.body() != null){
                        updateStatus(data);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBean<String>> call, Throwable t) {

                }
            });

        }).start();


    }

    /**
     * On a new thread, sets estadoEnviado to 1 on each entity and writes it back through insert.
     * The entities in data are changed in place.
     */
    final void updateStatus(List<MesasEntity> data) {

        new Thread(()->{
             for (MesasEntity mesasEntity : data){
                 mesasEntity.setEstadoEnviado(1);
                 mesaDao.insert(mesasEntity);
            }
        }).start();

    }

    /**
     * A failed call and an unsuccessful or bodiless response both post the same fallback
     * DefaultResponse with code 500, so observers cannot tell them apart. Only a successful body
     * carries the server's answer.
     */
    public MutableLiveData<DefaultResponse<Integer>> validarEstadoMesa(String number, int idGlobalStore) {

        MutableLiveData<DefaultResponse<Integer>> resp = new MutableLiveData<>();

        MyClientRetrofit.getInstance().apiData().validarEstadoMesa(number,idGlobalStore).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response) {

                if (response.isSuccessful() && response.body() != null){
                    resp.postValue(response.body());
                }else resp.postValue(new DefaultResponse<>(500,"ERROR",3));

            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                resp.postValue(new DefaultResponse<>(500,"ERROR",3));
            }
        });

        return resp;
    }

    public LiveData<Integer> validarMesaLocal(String number) {
        return mesaDao.validarMesaLocal(number);
    }

    public int checkPedidoPendiente(String number) {
        return pedidoMesaDao.checkPedidoPendiente(number);
    }

    /**
     * Writes on the caller's thread, unlike insertDescripcionPedidoMesa, which queues its write on
     * the shared executor.
     */
    public void insertPedidoMesa(PedidoMesa pedidoMesa) {
        pedidoMesaDao.insert(pedidoMesa);
    }

    public void insertDescripcionPedidoMesa(DescripcionPedidoMesa descripcionPedidoMesa) {
        DataBase.databaseWriteExecutor.execute(()->{
            pedidoMesaDao.insertDescripcionPedidoMesa(descripcionPedidoMesa);
        });
    }

    public Integer getIdPedido(String mesa,int isSend) {
        return pedidoMesaDao.getIdPedido(mesa,isSend);
    }

    public LiveData<List<DescripcionPedidoMesa>> getPedidosMesa(int id) {
        return pedidoMesaDao.getPedidosMesa(id);
    }

    public LiveData<Integer> validarProducto(String descripcion, int id) {
        return pedidoMesaDao.validarProducto(descripcion,id);
    }

    public void delete(DescripcionPedidoMesa descripcionPedidoMesa) {
        DataBase.databaseWriteExecutor.execute(()->{
            pedidoMesaDao.delete(descripcionPedidoMesa);
        });
    }

    /**
     * Both updates run as one executor task in this order: first the order row by id, then the
     * table by its name.
     */
    public void updateStatusMesas(int id,String mesa) {

        DataBase.databaseWriteExecutor.execute(()->{
            pedidoMesaDao.updateStatusMesas(id);
            mesaDao.updateStatusMesa(mesa);
        });

    }

    /**
     * Called only from subirPedidosTerminados, after a successful upload.
     */
    private void updateStatusTerminado(int id) {

        DataBase.databaseWriteExecutor.execute(()->{
            pedidoMesaDao.updateStatusTerminado(id);
        });

    }

    /**
     * Called only from deletePedido, after the server confirms. It updates the row found by the
     * external id through updateStatusMesasBorrado.
     */
    private void updateStatusPedidoEnviado(int idExterno) {

        DataBase.databaseWriteExecutor.execute(()->{
            pedidoMesaDao.updateStatusMesasBorrado(idExterno);
        });

    }

    /**
     * On success the server's id is first stored against the local order, and then the body is
     * posted. Any failure posts DefaultResponse(500, "ERROR", null). An order still being sent is
     * not sent again, or the server would store it twice: its LiveData then gets no value.
     */
    public MutableLiveData<DefaultResponse<Integer>> subirPedidoMesa(PedidoMesaPayload pedidoMesa) {

        MutableLiveData<DefaultResponse<Integer>> response = new MutableLiveData<>();
        // enviando.add returns false when the id is already present, so a second call for the same
        // order returns an empty LiveData and sends nothing. Example: two taps on the order with
        // id 7 make one request, and the second caller's LiveData stays empty.
        if (!enviando.add(pedidoMesa.getMesaBean().getId())) return response;

        MyClientRetrofit.getInstance().apiData().updateStatusMesaOnline(pedidoMesa).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response1) {

                // The id is released before any check, on success and on failure alike, so the
                // order can be sent again once an answer has arrived.
                enviando.remove(pedidoMesa.getMesaBean().getId());
                if (response1.isSuccessful() && response1.body() != null){
                    updateStatusMesa(pedidoMesa.getMesaBean(),response1.body().getData());
                    response.postValue(response1.body());
                }else {
                    response.postValue(new DefaultResponse<>(500,"ERROR",null));
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                enviando.remove(pedidoMesa.getMesaBean().getId());
                response.postValue(new DefaultResponse<>(500,"ERROR",null));
            }
        });

        return response;
    }

    /**
     * Runs on the thread that calls it; when called from subirPedidoMesa, that is the Retrofit
     * callback thread.
     */
    private void updateStatusMesa(PedidoMesa mesaBean, int responseId) {
        pedidoMesaDao.updateEstadoEnviado(mesaBean.getId(),responseId);
    }

    public PedidoMesa getPedido(int id) {
        return pedidoMesaDao.getPedido(id);
    }

    public List<DescripcionPedidoMesa> getPedidoMesa(int idExterno) {
        return pedidoMesaDao.getPedidoMesa(idExterno);
    }

    public void updateStatusPedido(int idExterno) {
        pedidoMesaDao.updateStatusPedido(idExterno);
    }

    /**
     * On success, the local row is marked through updateStatusPedidoEnviado first and the body is
     * posted after. Any failure posts DefaultResponse(500, "ERROR", null) and leaves the local row
     * as it was.
     */
    public MutableLiveData<DefaultResponse<Integer>> deletePedido(int idExterno,int idStore) {

        MutableLiveData<DefaultResponse<Integer>> response = new MutableLiveData<>();

        MyClientRetrofit.getInstance().apiData().deletePedido(idExterno,idStore).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response1) {

                if (response1.isSuccessful() && response1.body() != null){
                    updateStatusPedidoEnviado(idExterno);
                    response.postValue(response1.body());
                }else {
                    response.postValue(new DefaultResponse<>(500,"ERROR",null));
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {
                response.postValue(new DefaultResponse<>(500,"ERROR",null));
            }
        });

        return response;
    }

    /**
     * This method and the DAO pass-throughs after it, except the LiveData ones, run on the
     * caller's thread.
     */
    public void updateMesaModificar(int id) {
        mesaDao.updateMesaModificar(id);
    }

    public void deletePedidoMesa(int idExterno) {
        pedidoMesaDao.deletePedidoMesa(idExterno);
    }

    public void updateStatusMesaCancelar(String idGlobalMesa) {
        mesaDao.updateStatusMesaCancelar(idGlobalMesa);
    }

    public void updateEstadoTerminadoPedido(int idExterno) {
        pedidoMesaDao.updateEstadoTerminadoPedido(idExterno);
    }

    public String getUserName() {
        return userDao.getUserName();
    }

    public void updateNumeroPersonas(int idExterno, int personas) {
        pedidoMesaDao.updateNumeroPersonas(idExterno,personas);
    }

    public LiveData<List<PedidoMesa>> getPedidosTerminados() {
        return pedidoMesaDao.getPedidosTerminados();
    }

    /**
     * On success, each order in the list gets its finished status queued on the executor, one task
     * per order. On failure nothing changes locally. The list is sent as given, empty or not.
     */
    public void subirPedidosTerminados(List<PedidoMesa> pedidoMesas) {
        MyClientRetrofit.getInstance().apiData().subirPedidosTerminados(pedidoMesas).enqueue(new Callback<DefaultResponse<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponse<Integer>> call, Response<DefaultResponse<Integer>> response) {

                if (response.isSuccessful() && response.body() != null){
                    for (PedidoMesa pedidoMesa : pedidoMesas){
                        updateStatusTerminado(pedidoMesa.getId());
                    }
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse<Integer>> call, Throwable t) {

                t.getMessage();
            }
        });
    }

    public LiveData<List<Integer>> getPedidosMesaPendientes() {
        return pedidoMesaDao.getPedidosMesaPendientes();
    }

    /**
     * Calls updateEstadoEnviado with only the local id, while updateStatusMesa also passes the
     * server's id.
     */
    public void updateStatusMesaEnviado(int id) {
        pedidoMesaDao.updateEstadoEnviado(id);
    }

}
