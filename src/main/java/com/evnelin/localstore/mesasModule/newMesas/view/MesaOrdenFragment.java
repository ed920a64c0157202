/*
 * Edits the open order of the table named by the "mesa" argument. If checkPedidoPendiente returns
 * 0 on creation, it inserts a local table order with estado and estadoEnviado 0. It then keeps
 * that order's id in idPedidoMesa for every later call. The list observes the order's lines, so
 * adding, incrementing, decrementing or deleting a line through the view model refreshes it.
 * Registering checks the people count and the lines, saves the count and uploads the order.
 * Success and the "Continuar" choice after a failure both call updateStatus and return to the
 * tables screen.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.databinding.FragmentMesaOrdenBinding;
import com.evnelin.localstore.mesasModule.MyPedidoRecyclerViewAdapter;
import com.evnelin.localstore.mesasModule.PedidoMesaListener;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.services.ServicesCode;

import java.util.List;

public class MesaOrdenFragment extends Fragment implements PedidoMesaListener , View.OnClickListener {

    private MyPedidoRecyclerViewAdapter mAdapter;
    private MesasViewModel mViewModel;
    private String mesa;
    private ProgressDialog progress;
    /**
     * Set once in onCreateView; product additions, the people count and the upload all use it.
     */
    private int idPedidoMesa = 0;
    private boolean modificado = false;

    private View view;
    private FragmentMesaOrdenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(MesasViewModel.class);
        // Requires arguments carrying "mesa", as the bundles built by the tables screen do.
        mesa = getArguments().getString("mesa");
        binding = FragmentMesaOrdenBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // Ensures a pending order exists, so the lookup with 0 below finds an id.
        if(mViewModel.checkPedidoPendiente(mesa)==0){
            PedidoMesa pedidoMesa = new PedidoMesa();
            pedidoMesa.setMesa(mesa);
            pedidoMesa.setEstadoEnviado(0);
            pedidoMesa.setEstado(0);
            pedidoMesa.setEncargado(mViewModel.getUserName());
            pedidoMesa.setIdStore(Preferencias.getIdStore(requireContext()));
            mViewModel.insertPedidoMesa(pedidoMesa);
        }

        // This must run after the insert above.
        idPedidoMesa = mViewModel.getIdPedido(mesa,0);
        // setUp creates mAdapter, which the line observer in getPedidoPendiente uses, so it runs
        // first.
        setUp();
        getPedidoPendiente();
        return view;
    }

    private void getPedidoPendiente(){
        mViewModel.getPedidosMesa(idPedidoMesa)
                .observe(getViewLifecycleOwner(), descripcionPedidoMesas -> {
                    mAdapter.updateItems(descripcionPedidoMesas);
                });
    }

    private void setUp(){
        binding.editTexEncargado.setText(mViewModel.getUserName());
        binding.textViewNombreMesa.setText(mesa);
        binding.buttonAgregar.setOnClickListener(this);
        binding.buttonRegistrarPedido.setOnClickListener(this);

        mAdapter = new MyPedidoRecyclerViewAdapter(this);
        binding.recyclerViewOrden.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        binding.recyclerViewOrden.setLayoutManager(manager);
        binding.recyclerViewOrden.setAdapter(mAdapter);

        mViewModel.uploadMesas();
    }


    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.buttonAgregar:
               agregarProductos();
               break;
           case R.id.buttonRegistrarPedido:
               registrarPedido();
               break;
       }
    }

    private void registrarPedido(){
        // An empty people field, a null adapter list (before the first emission) and an empty list
        // each show a toast and stop registration.
        if(binding.editTextPersonas.getText().toString().isEmpty()){
            Toast.makeText(view.getContext(),"Ingrese la cantidad de personas",Toast.LENGTH_SHORT).show();
            return;
        }
        if(mAdapter.mValues==null){
            Toast.makeText(view.getContext(),"Agrega articulos a la orden",Toast.LENGTH_SHORT).show();
            return;
        }
        if(mAdapter.mValues.size()==0){
            Toast.makeText(view.getContext(),"Agrega articulos a la orden",Toast.LENGTH_SHORT).show();
            return;
        }
        // The people field's text is parsed as an int; empty text was rejected above.
        mViewModel.updateNumeroPersonas(idPedidoMesa,Integer.parseInt(binding.editTextPersonas.getText().toString()));
        // The order is read back after the count is saved and sent with its current lines.
        PedidoMesa pedidoMesa = mViewModel.getPedido(idPedidoMesa);
        subirPedido(pedidoMesa,mViewModel.getPedidoMesa(pedidoMesa.getId()));
    }


    private void subirPedido(PedidoMesa pedidoMesa, List<DescripcionPedidoMesa> pedidoMesaList ){
        progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),"Enviando pedido, espere...",true);
        PedidoMesaPayload payload = new PedidoMesaPayload(pedidoMesa,pedidoMesaList);
        mViewModel.subirPedidoMesa(payload).observe(getViewLifecycleOwner(), response -> {
            progress.dismiss();
            if(response.getCode()==ServicesCode.STATUS_OK){
                // On STATUS_OK the order status is updated, and a non-cancelable alert's OK button
                // navigates back to the tables screen.
                mViewModel.updateStatus(idPedidoMesa,mesa);
                Toast.makeText(requireActivity(),"Pedido registrado!",Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setTitle(R.string.app_name)
                        .setMessage("Pedido enviado con exito!")
                        .setPositiveButton("OK",(dialog, which) -> Navigation.findNavController(requireView()).navigate(R.id.action_nav_mesas_orden_to_nav_mesa_new))
                        .create().show();
            }else{
                pedidoNoEnviado();
            }
        });
    }

    /**
     * After a failed upload the data stays on the device. "Reintentar" reruns the full validation
     * and upload, and "Continuar" applies the same status update as a success and goes back.
     */
    private void pedidoNoEnviado(){
        new AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.app_name)
                .setMessage("No se pudo enviar el pedido y la información ha quedado almacenada en el dispositivo.")
                .setNegativeButton("Reintentar",(dialog, which) -> registrarPedido())
                .setPositiveButton("Continuar",(dialog, which) -> {
                    mViewModel.updateStatus(idPedidoMesa,mesa);
                    Navigation.findNavController(requireView()).navigate(R.id.action_nav_mesas_orden_to_nav_mesa_new);
                })
                .create().show();
    }

    private void agregarProductos(){
        // Each product picked in the filter dialog becomes a line of this order with quantity 1
        // and its price parsed as a double.
        new FiltroProductosFragment( idPedidoMesa, productEntity -> {
            DescripcionPedidoMesa pedidoMesa = new DescripcionPedidoMesa(
                    idPedidoMesa,productEntity.getProductName(), Double.valueOf(productEntity.getPriceProduct()),
                    1,
                    productEntity.getId());
            mViewModel.insertDescripcionPedidoMesa(pedidoMesa);

        }).show(getParentFragmentManager(),"Dialog");
    }


    @Override
    public void deleteItem(DescripcionPedidoMesa bean) {
        mViewModel.delete(bean);
    }

    @Override
    public void addItem(DescripcionPedidoMesa bean) {
        // The quantity is raised on the bean itself, and the bean is saved again through the same
        // insert call.
        bean.setCantidad(bean.getCantidad()+1);
        mViewModel.insertDescripcionPedidoMesa(bean);
    }

    @Override
    public void quitarItem(DescripcionPedidoMesa bean) {
        // A line at quantity 1 is deleted rather than dropped to 0; for example, 3 becomes 2 and
        // is saved.
        if(bean.getCantidad()==1){
            mViewModel.delete(bean);
        }else{
            bean.setCantidad(bean.getCantidad()-1);
            mViewModel.insertDescripcionPedidoMesa(bean);
        }
    }
}
