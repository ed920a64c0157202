package com.evnelin.localstore.mesasModule.newMesas.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.databinding.FragmentModalPedidoMesaBinding;
import com.evnelin.localstore.mesasModule.newMesas.view.adapters.MyPedidoCompletoRecyclerViewAdapter;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.productModule.Statics;

/**
 * Bottom sheet showing one table's order lines, their total, and the actions for that order.
 * Button taps go to the listener passed to the constructor.
 */
public class ModalPedidoMesaFragment extends BottomSheetDialogFragment {
    private MyPedidoCompletoRecyclerViewAdapter mAdapter;
    private FragmentModalPedidoMesaBinding binding;
    private MesasViewModel mViewModel;
    private MesasEntity mesaBean;
    private ModificarOrdenLister modificarOrdenLister;
    private int idPedidoMesa;

    public ModalPedidoMesaFragment() {
    }

    public ModalPedidoMesaFragment(MesasEntity mesas_entity, ModificarOrdenLister modificarOrdenLister) {
        this.mesaBean = mesas_entity;
        this.modificarOrdenLister = modificarOrdenLister;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. on rotation) through the no-argument constructor, it has no
        // table nor listener, so it closes.
        if (mesaBean == null) dismiss();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentModalPedidoMesaBinding.inflate(inflater, container, false);
        mAdapter = new MyPedidoCompletoRecyclerViewAdapter();

        // The ViewModel is scoped to this fragment, so it is created with the sheet and not shared
        // with the host.
        mViewModel = new ViewModelProvider(this).get(MesasViewModel.class);
        mViewModel.getAllPedidos().observe(getViewLifecycleOwner(), pedidosModels -> {
            mViewModel.uploadPedidos(pedidosModels);
        });
        // The order id is looked up once, with 1 as the second argument. The button lambdas read
        // this field when tapped, so they act on this id. A table busy on the server with no order
        // on this device has none (null): 0 matches no lines.
        Integer idPedido = mViewModel.getIdPedido(mesaBean.getMesa(), 1);
        idPedidoMesa = idPedido == null ? 0 : idPedido;
        // setUp reads mViewModel.getUserName() and idPedidoMesa, so it must run after both are set.
        setUp();
        mViewModel.getPedidosMesa(idPedidoMesa).observe(getViewLifecycleOwner(), pedido -> {
            mAdapter.updateItems(pedido);
            // The total is rebuilt from the adapter's list, so it must run after updateItems.
            updateTotal();
        });

        binding.buttonCancelar.setOnClickListener(v -> modificarOrdenLister.cancelar(idPedidoMesa));
        binding.buttonEntregarPedido.setOnClickListener(v -> modificarOrdenLister.terminarPedio(idPedidoMesa));
        binding.buttonModificarOrden.setOnClickListener(v -> modificarOrdenLister.modificar());
        return binding.getRoot();
    }

    private void setUp() {
        binding.recyclerViewPedidos.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.buttonModificarOrden.setVisibility(View.GONE);
        binding.buttonEntregarPedido.setVisibility(View.GONE);
        binding.buttonCancelar.setVisibility(View.GONE);
        // Order actions are only offered when the table's estado is 1 and this device holds its order
        if (mesaBean.getEstado() == 1 && idPedidoMesa != 0) {
            binding.buttonModificarOrden.setVisibility(View.VISIBLE);
            binding.buttonEntregarPedido.setVisibility(View.VISIBLE);
            binding.buttonCancelar.setVisibility(View.VISIBLE);
        }
        binding.recyclerViewPedidos.setLayoutManager(layoutManager);
        binding.recyclerViewPedidos.setAdapter(mAdapter);
        binding.textViewEncargado.setText("Encargado: " + mViewModel.getUserName());
        binding.textViewTituloMesa.setText(mesaBean.getMesa());
    }

    public interface ModificarOrdenLister {
        void modificar();

        void cancelar(int pedidoId);

        void terminarPedio(int pedidoId);
    }

    /**
     * Sums cantidad × precioUnitario over the shown lines, e.g. 2 × 3.50 + 1 × 4.00 = 11.00, then
     * formats it. An empty list gives 0.
     */
    private void updateTotal() {
        double total = 0;
        for (DescripcionPedidoMesa descripcion : mAdapter.mValues) {
            total += (descripcion.getCantidad() * descripcion.getPrecioUnitario());
        }
        binding.textViewTotal.setText(Statics.moneyFormat(total));
    }
}
