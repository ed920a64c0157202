/*
 * Shows the store's tables in a three-column grid and acts on a tap according to the table's
 * estado. For estado 0 it asks for confirmation and then opens the order screen. For estado 1 it
 * opens a modal that offers to modify, cancel or finish the order. Creating the view, or choosing
 * the save menu item, pushes locally stored table orders, tables, orders and finished orders to
 * the server. Cancelling or modifying an order with estadoEnviado 1 first calls the remote delete,
 * and local rows change only when the response code is STATUS_OK. Finishing an order copies its
 * lines into a new order record with a summed total and frees the table.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.dao.PedidosModel;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.databinding.FragmentMesaBinding;
import com.evnelin.localstore.mesasModule.MyItemRecyclerViewAdapter;
import com.evnelin.localstore.mesasModule.newMesas.CrearMesaDialog;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.services.ServicesCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements MesaListener so the grid adapter and the table-creation dialog, both given this
 * fragment, can call back into it.
 */
public class MesaFragment extends Fragment implements MesaListener {

    private MesasViewModel mViewModel;
    private MyItemRecyclerViewAdapter mAdapter;
    /**
     * Assigned in onClickMesa and read by the modal's anonymous listener, which dismisses it
     * before acting on any choice.
     */
    private ModalPedidoMesaFragment dialog;
    /**
     * Shared by the cancel and modify flows, which each dismiss it when the remote delete answers.
     */
    private ProgressDialog progress;
    private FragmentMesaBinding mBinding;
    /**
     * Set on the floating button click and dismissed in onCreateMesa once name validation answers.
     */
    private CrearMesaDialog crearMesaDialog;
    /** The pending lists the last sync observes; the next sync replaces their observers. */
    private LiveData<?>[] pendientes = {};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentMesaBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, so the lists observed below live as long as
        // this fragment.
        mViewModel = new ViewModelProvider(this).get(MesasViewModel.class);
        // Without this the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);

        // The sync observers are bound to the view lifecycle, so they stop delivering when this
        // view is destroyed.
        sincronizar();

        mAdapter = new MyItemRecyclerViewAdapter(this);
        mBinding.floatingActionButton.setOnClickListener(v ->{
            // Only users whose role id is 1 may create tables; anyone else gets a toast and no
            // dialog.
            if(Preferencias.getIdRol(requireContext())!=1){
                Toast.makeText(requireContext(),"No tienes permisos para esa acción",Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is handed this fragment as its MesaListener.
            crearMesaDialog = new CrearMesaDialog(requireContext(), this);
        });
        mBinding.recyclerViewMesas.setHasFixedSize(true);
        // Three cells per row.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        mBinding.recyclerViewMesas.setLayoutManager(manager);
        mBinding.recyclerViewMesas.setAdapter(mAdapter);

        // Each new emission of the table list replaces the adapter's items.
        mViewModel.getMesas().observe(getViewLifecycleOwner(), mesasEntities -> mAdapter.updateItems(mesasEntities));
        return mBinding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Both items are hidden on this screen before the menu is shown.
        MenuItem item = menu.findItem(R.id.action_share_qr);
        item.setVisible(false);
        MenuItem itemMenu = menu.findItem(R.id.action_show_menu);
        itemMenu.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater){
        inflater.inflate(R.menu.datos_sincronizar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The save item triggers a manual sync, which first drops the observers of the previous
        // sync.
        if(item.getItemId()==R.id.action_save){
            Toast.makeText(requireContext(),"Enviado información almacenada",Toast.LENGTH_SHORT).show();
            sincronizar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pushes local data upstream: pending table orders, tables, orders and finished table orders.
     * Each call replaces the observers of the previous one, so each pending row is sent once per
     * change.
     */
    private void sincronizar(){
        // Without this step each manual sync would add another observer to the same lists, and
        // every change would be uploaded once for each past sync.
        for(LiveData<?> lista:pendientes) lista.removeObservers(getViewLifecycleOwner());
        LiveData<List<Integer>> pedidosMesa = mViewModel.getPedidosMesaPendientes();
        LiveData<List<PedidosModel>> pedidos = mViewModel.getAllPedidos();
        LiveData<List<PedidoMesa>> terminados = mViewModel.getPedidosTerminados();
        pendientes = new LiveData<?>[]{pedidosMesa, pedidos, terminados};
        // Each emitted id is a pending table order. Its header and lines are loaded, wrapped in a
        // payload and uploaded, and the sent flag is set only on STATUS_OK.
        pedidosMesa.observe(getViewLifecycleOwner(), integers -> {
            for(Integer integer:integers){
                PedidoMesa pedido = mViewModel.getPedido(integer);
                List<DescripcionPedidoMesa> pedidoMesa = mViewModel.getPedidoMesa(pedido.getId());
                PedidoMesaPayload payload = new PedidoMesaPayload(pedido, pedidoMesa);

                mViewModel.subirPedidoMesa(payload).observe(getViewLifecycleOwner(), response -> {
                    if(response.getCode()==ServicesCode.STATUS_OK){
                        mViewModel.updateStatusMesaEnviado(payload.getMesaBean().getId());
                    }
                });
            }
        });

        // Tables are uploaded through a direct call, not through an observed list.
        mViewModel.uploadMesas();

        // Every emission of all orders, and of the finished table orders, is handed whole to the
        // matching upload.
        pedidos.observe(getViewLifecycleOwner(),
                pedidosModels -> mViewModel.uploadPedidos(pedidosModels));
        terminados
                .observe(getViewLifecycleOwner(),
                        pedidoMesas -> mViewModel.subirPedidosTerminados(pedidoMesas));
    }

    private void registrarPedido(MesasEntity mesasEntity){
        // The order screen reads the table name under the key "mesa".
        Bundle bundle = new Bundle();
        bundle.putString("mesa",mesasEntity.getMesa());
        bundle.putBoolean("modificado",false);
        Navigation.findNavController(requireView()).navigate(R.id.action_nav_mesa_new_to_nav_mesas_orden,bundle);
    }
    @Override
    public void onClickMesa(MesasEntity mesasEntity) {
        // Each tap also triggers a table upload, before the state check.
        mViewModel.uploadMesas();
        // Estado 0 asks to register a new order, estado 1 opens the order modal, and any other
        // value does nothing.
        if(mesasEntity.getEstado()==0){ // Mesa desocupada
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.app_name)
                    .setMessage("Registrar pedido para la mesa seleccionada?")
                    .setPositiveButton("Registrar",(dialog, which) ->{
                        registrarPedido(mesasEntity);
                    })
                    .setNegativeButton("Cancelar",null)
                    .create().show();

        }else if(mesasEntity.getEstado()==1){ // Mesa Ocupada
            dialog = new ModalPedidoMesaFragment(mesasEntity, new  ModalPedidoMesaFragment.ModificarOrdenLister(){
                @Override
                public void modificar() {
                    dialog.dismiss();
                    // The table's order is looked up with 1 as the second argument, while the
                    // order screen uses 0.
                    int idPedido = mViewModel.getIdPedido( mesasEntity.getMesa(),1 );
                    PedidoMesa pedido = mViewModel.getPedido(idPedido);
                    // An order already sent (estadoEnviado 1) must be deleted remotely before
                    // editing. An unsent one is reset locally and the order screen opens at once.
                    if(pedido.getEstadoEnviado()==1)
                        borrarPedidoModificar(pedido,mesasEntity.getId());
                    else{
                        mViewModel.updateStatusPedido(idPedido);
                        Bundle bundle = new Bundle();
                        bundle.putString("mesa",mesasEntity.getMesa());
                        Navigation.findNavController(requireView())
                                .navigate(R.id.action_nav_mesa_new_to_nav_mesas_orden, bundle);
                    }
                }

                @Override
                public void cancelar(int idPedido) {
                    dialog.dismiss();
                    // The order is loaded before the confirmation so the button handler works on
                    // that object.
                    PedidoMesa pedido = mViewModel.getPedido(idPedido);
                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.app_name)
                            .setMessage("Esta seguro de cancelar este pedido?")
                            .setPositiveButton("SI", (dialog, which) -> {
                                progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),"Procesando, espere...",true);
                                // A sent order is deleted remotely by its external id and store
                                // id. Only on STATUS_OK are the table freed and the local rows
                                // removed; otherwise an alert asks for an Internet connection and
                                // local state stays as it was.
                                if(pedido.getEstadoEnviado()==1){
                                    mViewModel.deletePedido(pedido.getIdExterno(), Preferencias.getIdStore(requireContext()) )
                                            .observe(getViewLifecycleOwner(), response -> {
                                                progress.dismiss();
                                                if(response.getCode()==ServicesCode.STATUS_OK){
                                                    mViewModel.updateStatusMesa(pedido.getMesa());
                                                    mViewModel.deletePedidoMesa(pedido.getId());
                                                    Toast.makeText(requireContext(),"Pedido Cancelado",Toast.LENGTH_SHORT).show();
                                                }else{
                                                    new AlertDialog.Builder(requireContext())
                                                            .setTitle(R.string.app_name)
                                                            .setCancelable(false)
                                                            .setMessage("Se requiere conexión a Internet para cancelar el pedido seleccionado.")
                                                            .setNegativeButton("OK",null)
                                                            .create().show();
                                                }
                                            });
                                }else{
                                    // An unsent order exists only on the device, so the table is
                                    // freed and its rows are deleted right away.
                                    mViewModel.updateStatusMesa(pedido.getMesa());
                                    mViewModel.deletePedidoMesa(pedido.getId());
                                    Toast.makeText(requireContext(),"Pedido Cancelado",Toast.LENGTH_SHORT).show();
                                }
                            })
                            .setNegativeButton("NO",null)
                            .create().show();
                }


                @Override
                public void terminarPedio(int idPedido) {
                    // The modal closes before the confirmation appears.
                    dialog.dismiss();
                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.app_name)
                            .setMessage("Esta seguro de terminar este pedido y liberar la mesa?")
                            .setPositiveButton("SI", (dialog, which) -> {
                                terminarPedido(idPedido);
                            })
                            .setNegativeButton("NO",null)
                            .create()
                            .show();
                }

            });
            dialog.show(getParentFragmentManager(),"Dialog");
        }
    }

    /**
     * Converts a table order into an order record. For example, lines of 2 at 3.5 and 1 at 4.0
     * give line totals 7.0 and 4.0, and totalPedido is stored as "11.0". The order is then marked
     * finished and its table is freed.
     */
    private void terminarPedido(int idPedido){
        // obtenemos el pedido y la descripcion
        PedidoMesa pedido = mViewModel.getPedido(idPedido);
        List<DescripcionPedidoMesa> descripcionPedidoMesa = mViewModel.getPedidoMesa(idPedido);

        // Math.random()*600 yields a double in [0, 600). The same value links the order header to
        // each of its lines.
        double id = Math.random()*600;

        PedidosEntity pedidosEntity = new PedidosEntity();
        // A new order record starts with estado 0.
        pedidosEntity.setEstado(0);
        Date currentTime = new Date();
        String fecha = new SimpleDateFormat("dd/MM/yyyy").format(currentTime);
        pedidosEntity.setFechaPedido(fecha);
        pedidosEntity.setMesero(pedido.getEncargado());
        pedidosEntity.setIdStore(Preferencias.getIdStore(requireContext()));
        pedidosEntity.setId(id);

        double totalPedido = 0;

        for(DescripcionPedidoMesa entity:descripcionPedidoMesa){
            DescripcionPedidoEntity pedidoEntity = new DescripcionPedidoEntity();
            pedidoEntity.setCantidad(entity.getCantidad());
            pedidoEntity.setCantidad(entity.getCantidad());
            pedidoEntity.setIdProducto(String.valueOf(entity.getCodProducto()));
            // The line total is the quantity times the unit price.
            pedidoEntity.setValorTotal(entity.getCantidad()*entity.getPrecioUnitario());
            pedidoEntity.setIdPedido(id);
            pedidoEntity.setValorUnitario(entity.getPrecioUnitario());
            mViewModel.insertDescripcion(pedidoEntity);
            // The running total uses the unit value and quantity stored on the new line.
            totalPedido += pedidoEntity.getValorUnitario()*pedidoEntity.getCantidad();
        }
        pedidosEntity.setTotalPedido(String.valueOf(totalPedido));
        // The order is inserted before the table order is marked finished and the table is
        // released.
        mViewModel.inserPedido(pedidosEntity);
        mViewModel.updateEstadoTerminadoPedido(pedido.getId());
        mViewModel.updateStatusMesa(pedido.getMesa());
        Toast.makeText(requireContext(),"Pedido Terminado",Toast.LENGTH_SHORT).show();
    }


    /**
     * Deletes the sent copy of an order so it can be edited. On STATUS_OK it resets the order
     * status, marks the table for modification and opens the order screen. Otherwise a
     * non-cancelable alert offers a retry, which calls this method again and registers a new
     * observer on a new delete request.
     */
    private void borrarPedidoModificar(PedidoMesa pedidoMesa, int idMesa){
        progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),"Procesando, espere...",true);
        mViewModel.deletePedido(pedidoMesa.getIdExterno(),Preferencias.getIdStore(requireContext()))
                .observe(getViewLifecycleOwner(),response -> {
                    progress.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    if(response.getCode()==ServicesCode.STATUS_OK){
                        mViewModel.updateStatusPedido(pedidoMesa.getId());
                        mViewModel.updateMesaModificar(idMesa);
                        Bundle bundle = new Bundle();
                        bundle.putString("mesa",pedidoMesa.getMesa());
                        Navigation.findNavController(requireView())
                                .navigate(R.id.action_nav_mesa_new_to_nav_mesas_orden, bundle);
                    }else{
                        builder.setTitle(R.string.app_name)
                                .setCancelable(false)
                                .setMessage("Se requiere conexión a Internet para modificar el pedido seleccionado.")
                                .setPositiveButton("Reintentar", (dialog, which) -> borrarPedidoModificar(pedidoMesa,idMesa))
                                .setNegativeButton("Cancelar",null)
                                .create().show();
                    }
                });
    }

    /**
     * validarMesa answers with a count. 0 means the name is free and the table is created; any
     * other value only closes the dialog, with no message.
     */
    @Override
    public void onCreateMesa(String nombre) {
        // Validamos si el nombre no existe ya.
        mViewModel.validarMesa(nombre).observe(getViewLifecycleOwner(), integer -> {
            crearMesaDialog.dismiss();
            if(integer==0){ // esta disponible
                crearMesa(nombre);
            }
        });
    }

    private void crearMesa(String nombre){
        // The new table belongs to the store saved in preferences.
        MesasEntity bean = new MesasEntity(nombre,0,0, Preferencias.getIdStore(requireContext()) );
        mViewModel.crearMesa(bean);
    }

    @Override
    public void deleteMesa(MesasEntity bean) {

    }
}
