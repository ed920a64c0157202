/*
 * A dialog that lists products, narrows them as the user types, and hands a tapped product to an
 * AddProductListener when it passes a check against an order. It needs the order id and the
 * listener from its two-argument constructor. onCreateView first observes the list from
 * GalleryViewModel.getProductos, and each text change then swaps the observed LiveData for a
 * filtered one. A tap asks MesasViewModel.validarProducto about the product name and order id; the
 * dialog closes on the answer and adds the product only when that answer is 0.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.databinding.FragmentFiltroProductosBinding;
import com.evnelin.localstore.mesasModule.MyProductosOrdenRecyclerViewAdapter;
import com.evnelin.localstore.mesasModule.ProductoOrdenListener;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.productModule.GalleryViewModel;

import java.util.List;

public class FiltroProductosFragment extends DialogFragment implements ProductoOrdenListener {

    private GalleryViewModel productosViewModel;
    private MesasViewModel mesasViewModel;
    private FragmentFiltroProductosBinding binding;
    private MyProductosOrdenRecyclerViewAdapter mAdapter;
    /**
     * Order id passed to validarProducto along with each tapped product's name; it stays 0 when
     * the no-argument constructor is used.
     */
    private int idPedidoMesa;
    private AddProductListener addProductListener;
    /** The product list shown now; a new filter stops observing it. */
    private LiveData<List<ProductEntity>> productos;

    /**
     * Fragments need a public no-argument constructor for recreation. Values given to the other
     * constructor are not kept through that path, so a dialog rebuilt that way closes in onCreate.
     */
    public FiltroProductosFragment() {
    }

    public FiltroProductosFragment(int idPedidoMesa, AddProductListener addProductListener) {
        this.idPedidoMesa = idPedidoMesa;
        this.addProductListener = addProductListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (addProductListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFiltroProductosBinding.inflate(inflater, container, false);
        // Both view models are scoped to this dialog through ViewModelProvider(this), so they are
        // cleared with it rather than taken from the host screen.
        productosViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        mesasViewModel = new ViewModelProvider(this).get(MesasViewModel.class);

        mAdapter = new MyProductosOrdenRecyclerViewAdapter(this);

        binding.recyclerViewProductos.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.recyclerViewProductos.setLayoutManager(manager);
        binding.recyclerViewProductos.setAdapter(mAdapter);

        productos = productosViewModel.getProductos();
        // Until any text is typed, the rows are whatever getProductos emits.
        productos.observe(getViewLifecycleOwner(), productEntities -> mAdapter.addItemsAll(productEntities));


        binding.editTextFiltro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke asks for a new filtered LiveData and
                // replaces the one being observed.
                lanzarViewModel(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return binding.getRoot();
    }


    private void lanzarViewModel(String filtro) {
        // Each filtered result replaces the entire adapter list. The previous list is no longer
        // observed, so its late or later results cannot overwrite this one.
        productos.removeObservers(getViewLifecycleOwner());
        productos = productosViewModel.getProductsByFiler(filtro);
        productos.observe(getViewLifecycleOwner(), productEntities -> mAdapter.addItemsAll(productEntities));
    }

    @Override
    public void onClickAdd(ProductEntity productEntity) {
        // The check result decides the add: 0 passes the product to the listener, while any other
        // number skips it, and the dialog closes in both cases.
        mesasViewModel.validarProducto(productEntity.getProductName(), idPedidoMesa).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    addProductListener.addProduct(productEntity);
                }
                dismiss();
            }
        });

    }
}
