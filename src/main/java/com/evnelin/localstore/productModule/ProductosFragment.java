/*
 * Shows the store's products, starting a server download when the view is created and then
 * observing the local list, so rows appear once the download is stored. Typing in the filter field
 * swaps the observed LiveData between all products and the filtered query. As the adapter's
 * ProductListener, it opens the edit screen with the product id, or confirms a delete, calls the
 * view model and drops the row once the server reports STATUS_OK.
 */
package com.evnelin.localstore.productModule;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.databinding.FragmentGalleryBinding;
import com.evnelin.localstore.services.ServicesCode;

import java.util.List;

public class ProductosFragment extends Fragment implements ProductListener {

    private GalleryViewModel mViewModel;
    private FragmentGalleryBinding binding;
    private MyProductRecyclerViewApdater mAdapter;
    /** The list observed now: all products, then the latest filter only. */
    private LiveData<List<ProductEntity>> lista;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the view model is shared by every view this fragment
        // creates.
        mViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);

        // Descargar productos del servicio
        mViewModel.downloadProducts(Preferencias.getIdStore(requireContext()));

        binding.recyclerViewProductos.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerViewProductos.setLayoutManager(linearLayoutManager);

        mAdapter = new MyProductRecyclerViewApdater(this);
        binding.recyclerViewProductos.setAdapter(mAdapter);

        (lista = mViewModel.getProductos()).observe(getViewLifecycleOwner(), productEntities -> {
            // An empty first result changes no visibility, so the screen keeps its inflated
            // layout.
            if(productEntities.size()>0){
                binding.lottieProductEmpty.setVisibility(View.GONE);
                binding.textFieldCategoria.setVisibility(View.VISIBLE);
                binding.recyclerViewProductos.setVisibility(View.VISIBLE);
                mAdapter.updateItems(productEntities);
            }
        });

        binding.floatingActionButton.setOnClickListener(v -> {
            NavController navController = Navigation.findNavController(requireView());
            navController.navigate(R.id.action_nav_gallery_to_nav_add_product);
        });

        binding.textInputFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, so each change re-subscribes to a new query.
                lanzarViewModelFilter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        return binding.getRoot();
    }

    private void lanzarViewModelFilter(String filter) {
        // An earlier list left observed would answer again on every change of the products. An
        // empty filter shows all products again.
        lista.removeObservers(getViewLifecycleOwner());
        (lista = filter.isEmpty() ? mViewModel.getProductos() : mViewModel.getProductsByFiler(filter)).observe(getViewLifecycleOwner(), productEntityList -> {
            // Unlike the first observer, an empty result shows the empty animation and hides the
            // list, while the filter field stays visible so the text can be changed.
            if(productEntityList.size()>0){
                binding.lottieProductEmpty.setVisibility(View.GONE);
                binding.textFieldCategoria.setVisibility(View.VISIBLE);
                binding.recyclerViewProductos.setVisibility(View.VISIBLE);
                mAdapter.updateItems(productEntityList);
            }else{
                binding.lottieProductEmpty.setVisibility(View.VISIBLE);
                binding.textFieldCategoria.setVisibility(View.VISIBLE);
                binding.recyclerViewProductos.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers registered with getViewLifecycleOwner are removed when the view is destroyed,
        // so none touch the cleared binding.
        binding = null;
    }

    @Override
    public void onClickEditar(ProductEntity product) {

        Bundle bundle = new Bundle();
        bundle.putInt("idProducto",product.getId());

        NavController navController = Navigation.findNavController(requireView());
        navController.navigate(R.id.action_nav_gallery_to_nav_edit_product,bundle);
    }

    @Override
    public void onClickEliminar(ProductEntity product) {

        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage("Estas seguro de eliminar el producto: "+product.getProductName()+" ?")
                .setPositiveButton("Eliminar", (dialog, i) -> {
                    // A new LiveData is observed for each confirmed delete; it emits only for a
                    // successful reply, so a failure shows nothing.
                    mViewModel.deleteProduct(product.getId(),Preferencias.getIdStore(requireContext())).observe(getViewLifecycleOwner(), responseBean -> {
                        // Any code other than STATUS_OK leaves the row in place with no message.
                        if(responseBean.getCode()==ServicesCode.STATUS_OK){
                            // The row goes at once; the local delete in the repository also makes
                            // the observed list emit without it.
                            mAdapter.deleteItem(product);
                            Toast.makeText(requireContext(),"Producto Eliminado con exito!",Toast.LENGTH_SHORT).show();
                        }
                    });
                })
                .setNegativeButton("Cancelar", null)
                .create()
                .show();
    }
}
