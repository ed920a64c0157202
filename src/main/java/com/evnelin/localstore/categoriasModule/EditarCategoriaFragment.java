/*
 * Screen for editing an existing category's name and banner, reached with the category id in the
 * idCategoria argument. It observes that category in the local database, fills in the name field
 * and builds the banner list with the current banner selected. Saving from the menu sends the name
 * and the chosen banner to the server. The repository updates the local row only when the server
 * returns STATUS_OK, and the screen then shows a toast, or otherwise shows the error message on
 * the name field.
 */
package com.evnelin.localstore.categoriasModule;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.databinding.FragmentEditarCategoriaBinding;
import com.evnelin.localstore.services.ServicesCode;

public class EditarCategoriaFragment extends Fragment implements BannerListener {

    private CategoriasViewModel mViewModel;
    private FragmentEditarCategoriaBinding binding;
    /**
     * Null until the first database emission, so update does nothing before then.
     */
    private CategoryEntity categoryEntity;
    /**
     * Starts as the category's stored banner and changes when a different banner is clicked.
     */
    private String banner;
    private LoadingDialog loadingDialog;
    private MyBannerRecyclerViewAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(CategoriasViewModel.class);
        binding = FragmentEditarCategoriaBinding.inflate(inflater, container, false);

        setHasOptionsMenu(true);

        // The key written by CategoriasFragment.editCategoria.
        int idCategoria = getArguments().getInt("idCategoria");

        binding.recyclerViewBanners.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.recyclerViewBanners.setLayoutManager(manager);

        // Whenever the row is emitted again, this resets the name field and the banner choice to
        // the stored values.
        mViewModel.getCategoria(idCategoria).observe(getViewLifecycleOwner(), categoryEntity -> {
            banner = categoryEntity.getBanner();
            binding.editTextCategoria.setText(categoryEntity.getCategoria());

            // Each emission creates a new adapter and a new banners observer.
            fillBanners(categoryEntity);

            this.categoryEntity = categoryEntity;
        });

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.datos_tienda_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            update();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void update(){

        if (categoryEntity == null) return;

        if (binding.editTextCategoria.getText().toString().isEmpty()){
            binding.editTextCategoria.setError("Ingresa un nombre para la categoria");
            return;
        }

        // Stays visible until the update observer receives an answer.
        loadingDialog = new LoadingDialog(requireContext(), "Procesando, espere...");

        // Uses the id from the loaded entity rather than the argument, and reads the store id from
        // preferences.
        mViewModel.updateNombreCategoria(categoryEntity.getIdCategoria(), binding.editTextCategoria.getText().toString(), Preferencias.getIdStore(requireContext()), banner).observe(getViewLifecycleOwner(), responseBean -> {
            loadingDialog.dismiss();
            if (responseBean.getCode() == ServicesCode.STATUS_OK){
                loadingDialog.dismiss();
                Toast.makeText(requireContext(), "Se ha actualizado correctamente!", Toast.LENGTH_SHORT).show();
            }else
                binding.editTextCategoria.setError(responseBean.getMsg());
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    private void fillBanners(final CategoryEntity categoryEntity){
        mAdapter = new MyBannerRecyclerViewAdapter(this);
        binding.recyclerViewBanners.setAdapter(mAdapter);

        mViewModel.getBanners().observe(getViewLifecycleOwner(), bannerEntities -> {
            mAdapter.updateItems(bannerEntities);
            // Applied again after every banner list update, always with the entity passed in, so
            // the adapter marks the category's saved banner rather than a later click.
            mAdapter.selectedBanner(categoryEntity.getBanner());
        });
    }

    @Override
    public void onClickBanner(final String url) {
        // update sends the banner clicked last, or the stored banner if none was clicked.
        banner = url;
    }
}
