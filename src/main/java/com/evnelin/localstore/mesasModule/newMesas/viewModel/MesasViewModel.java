/*
 * Passes every call from the table-order screens straight to a single MesasRepository and adds no
 * logic of its own. Methods that return LiveData or MutableLiveData let the screen observe
 * results. The void methods hand writes and uploads to the repository. A few methods return plain
 * values that the caller receives directly. Extending AndroidViewModel supplies the Application
 * used to build the repository, so the repository lives exactly as long as this ViewModel does.
 */
package com.evnelin.localstore.mesasModule.newMesas.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnelin.localstore.dataBase.dao.PedidosModel;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.mesasModule.MesasRepository;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.services.DefaultResponse;

import java.util.List;

public class MesasViewModel extends AndroidViewModel {
    /**
     * Created once in the constructor from the Application rather than from an Activity, so it
     * survives configuration changes along with the ViewModel.
     */
    private final MesasRepository mRepository;

    public MesasViewModel(@NonNull Application application) {
        super(application);
        mRepository = new MesasRepository(application);
    }

    public void insertDescripcion(DescripcionPedidoEntity objet){
        mRepository.insertDescripcion(objet);
    }

    public void inserPedido(PedidosEntity pedido){
        mRepository.inserPedido(pedido);
    }

    public LiveData<List<PedidosModel>> getAllPedidos(){
        return mRepository.getAllPedidos();
    }

    public void uploadPedidos(List<PedidosModel> data) {
        mRepository.uploadPedidos(data);
    }

    public LiveData<Integer> validarMesa(String mesa) {
        return mRepository.validarMesa(mesa);
    }

    public void crearMesa(MesasEntity mesasEntity) {
        mRepository.crearMesa(mesasEntity);
    }

    public LiveData<List<MesasEntity>> getMesas() {
        return mRepository.getMesas();
    }

    public void uploadMesas() {
        mRepository.uploadMesas();
    }

    /**
     * Unlike validarMesaLocal, this also takes the store id, and it hands back the Integer wrapped
     * in a DefaultResponse inside a MutableLiveData.
     */
    public MutableLiveData<DefaultResponse<Integer>> validarEstadoMesa(String mesa,int idStore) {
        return mRepository.validarEstadoMesa(mesa,idStore);
    }

    public LiveData<Integer> validarMesaLocal(String mesa) {
        return mRepository.validarMesaLocal(mesa);
    }

    /**
     * Returns its count directly instead of through LiveData, so the result is available on
     * whatever thread calls it.
     */
    public int checkPedidoPendiente(String mesa) {
        return mRepository.checkPedidoPendiente(mesa);
    }

    public void insertPedidoMesa(PedidoMesa pedidoMesa) {
        mRepository.insertPedidoMesa(pedidoMesa);
    }

    public void insertDescripcionPedidoMesa(DescripcionPedidoMesa pedido) {
        mRepository.insertDescripcionPedidoMesa(pedido);

    }

    /**
     * Looks up the id by table and status and returns a boxed Integer directly rather than an
     * observable.
     */
    public Integer getIdPedido(String mesa, int status) {
        return mRepository.getIdPedido(mesa,status);
    }

    public LiveData<List<DescripcionPedidoMesa>> getPedidosMesa(int idPedidoMesa) {
        return mRepository.getPedidosMesa(idPedidoMesa);
    }

    /**
     * Takes the same id as getPedidosMesa but returns the list itself instead of LiveData, for
     * code that needs the items at once.
     */
    public List<DescripcionPedidoMesa> getPedidoMesa(int idPedidoMesa) {
        return mRepository.getPedidoMesa(idPedidoMesa);
    }

    public LiveData<Integer> validarProducto(String productName, int idPedidoMesa) {
        return mRepository.validarProducto(productName,idPedidoMesa);
    }

    public void delete(DescripcionPedidoMesa pedido) {
        mRepository.delete(pedido);
    }

    /**
     * Delegates to the repository's updateStatusMesas, not to the similarly named updateStatusMesa
     * further down.
     */
    public void updateStatus(int idPedidoMesa, String mesa) {
        mRepository.updateStatusMesas(idPedidoMesa,mesa);
    }

    /**
     * The caller observes the returned MutableLiveData for the repository's DefaultResponse.
     */
    public MutableLiveData<DefaultResponse<Integer>> subirPedidoMesa(PedidoMesaPayload payload) {
        return mRepository.subirPedidoMesa(payload);
    }

    public PedidoMesa getPedido(int idPedidoMesa) {
        return mRepository.getPedido(idPedidoMesa);
    }

    public void updateStatusPedido(int idPedidoMesa) {
        mRepository.updateStatusPedido(idPedidoMesa);
    }

    public MutableLiveData<DefaultResponse<Integer>> deletePedido(int idExterno, int idStore) {
        return mRepository.deletePedido(idExterno,idStore);
    }

    public void updateMesaModificar(int id) {
        mRepository.updateMesaModificar(id);
    }

    public void deletePedidoMesa(int id) {
        mRepository.deletePedidoMesa(id);
    }

    /**
     * Delegates to updateStatusMesaCancelar, despite this method's name.
     */
    public void updateStatusMesa(String mesa){
        mRepository.updateStatusMesaCancelar(mesa);
    }

    public void updateEstadoTerminadoPedido(int id){
        mRepository.updateEstadoTerminadoPedido(id);
    }

    /**
     * Returns the name directly from the repository rather than through LiveData.
     */
    public String getUserName() {
        return mRepository.getUserName();
    }

    public void updateNumeroPersonas(int idPedidoMesa, int numeroPersonas) {
        mRepository.updateNumeroPersonas(idPedidoMesa,numeroPersonas);
    }

    public LiveData<List<PedidoMesa>> getPedidosTerminados(){
        return mRepository.getPedidosTerminados();
    }

    public void subirPedidosTerminados(List<PedidoMesa> pedidoMesas) {
        mRepository.subirPedidosTerminados(pedidoMesas);
    }

    public LiveData<List<Integer>> getPedidosMesaPendientes() {
        return mRepository.getPedidosMesaPendientes();
    }

    public void updateStatusMesaEnviado(int id) {
        mRepository.updateStatusMesaEnviado(id);
    }
}
