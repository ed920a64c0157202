/*
 * Shows a read-only dialog that lists the lines of one table order taken from a PedidosMesaBean.
 * The bean comes through the one-argument constructor, and onCreate closes the dialog when it is
 * absent. onCreateView inflates the binding, writes the table name as the title, and sets up a
 * vertical list backed by MyPedidoCompletoMesaRecyclerViewAdapter. It hands that list the bean's
 * lines once. Nothing observes later changes, and the dialog offers no actions.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.databinding.FragmentModalPedidoMesaOrdenBinding;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.mesasModule.newMesas.view.adapters.MyPedidoCompletoMesaRecyclerViewAdapter;

public class ModalPedidoMesaOrdenFragment extends DialogFragment {

    private FragmentModalPedidoMesaOrdenBinding mBinding;
    /**
     * Set only by the one-argument constructor and read in onCreateView.
     */
    private PedidosMesaBean mesaBean;
    private MyPedidoCompletoMesaRecyclerViewAdapter mAdapter;

    public ModalPedidoMesaOrdenFragment() {
    }

    public ModalPedidoMesaOrdenFragment(PedidosMesaBean pedidosMesaBean) {
        mesaBean = pedidosMesaBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. on rotation) through the no-argument constructor, it has no
        // bean to show, so it closes.
        if (mesaBean == null) dismiss();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentModalPedidoMesaOrdenBinding.inflate(inflater, container, false);
        mBinding.mesa.setText(mesaBean.getMesa());
        mAdapter = new MyPedidoCompletoMesaRecyclerViewAdapter();
        mBinding.recyclerViewPedidos.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerViewPedidos.setLayoutManager(layoutManager);
        mBinding.recyclerViewPedidos.setAdapter(mAdapter);
        // The adapter keeps this same list object, and nothing notifies it of later changes.
        mAdapter.updateItems(mesaBean.getDescripcion());

        return mBinding.getRoot();
    }
}
