/*
 * Lists a store's table orders and opens a detail dialog for the one tapped. When the view is
 * created, it gets an OrdenesViewModel scoped to this fragment and wires a vertical RecyclerView
 * to an adapter that calls back into this fragment. It then observes the orders for the store id
 * read from Preferencias. Each emitted list replaces the adapter's items, while a null emission
 * shows a toast and leaves the current rows as they are.
 */
package com.evnelin.localstore.mesasModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.databinding.FragmentPedidosMesaBinding;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.mesasModule.newMesas.view.ModalPedidoMesaOrdenFragment;
import com.evnelin.localstore.mesasModule.newMesas.view.adapters.MyPedidosMesasRecyclerViewAdapter;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.OrdenesViewModel;

public class PedidosMesaFragment extends Fragment implements com.evnelin.localstore.mesasModule.newMesas.view.PedidoMesaListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OrdenesViewModel mViewModel;
    private FragmentPedidosMesaBinding mBinding;
    private MyPedidosMesasRecyclerViewAdapter mAdapter;


    public PedidosMesaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(OrdenesViewModel.class);

        mBinding = FragmentPedidosMesaBinding.inflate(inflater, container, false);

        mAdapter = new MyPedidosMesasRecyclerViewAdapter(this);

        mBinding.recyclerViewOrdenes.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.recyclerViewOrdenes.setLayoutManager(manager);
        mBinding.recyclerViewOrdenes.setAdapter(mAdapter);

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so
        // they never reach a binding or adapter from an earlier onCreateView.
        mViewModel.getOrdenes(Preferencias.getIdStore(requireContext())).observe(getViewLifecycleOwner(), pedidosMesaBeans -> {
            // No list comes when the server could not be reached.
            if (pedidosMesaBeans == null) {
                Toast.makeText(requireContext(), "No se pudieron cargar las ordenes", Toast.LENGTH_SHORT).show();
                return;
            }
            mAdapter.updateItems(pedidosMesaBeans);
            mAdapter.notifyDataSetChanged();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onClick(PedidosMesaBean mesaBean) {
        // The modal receives the tapped order itself and is shown through the parent fragment
        // manager under the tag "Dialog".
        new ModalPedidoMesaOrdenFragment(mesaBean).show(getParentFragmentManager(), "Dialog");
    }
}
