/*
 * Screen for creating a category: the user types a name, picks a banner from the locally stored
 * list and saves from the menu. Saving checks that a name is filled in, a banner is chosen and no
 * local category has the same name. Only then does it upload the category. When the server returns
 * STATUS_OK, the category is stored locally with the id the server sent back. A dialog confirms
 * success, and its OK button goes back to the category list. Banners are downloaded again when the
 * view is created, and the list fills from the local table.
 */
package com.evnelin.localstore.categoriasModule;

import android.app.AlertDialog;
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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.databinding.FragmentEditarCategoriaBinding;
import com.evnelin.localstore.services.ServicesCode;

public class CrearCategoriaFragment extends Fragment implements BannerListener {

    private CategoriasViewModel mViewModel;
    private FragmentEditarCategoriaBinding binding;
    private MyBannerRecyclerViewAdapter mAdapter;
    /**
     * Starts empty, which update treats as no banner chosen. onClickBanner sets it.
     */
    private String banner = "";
    /**
     * Created for each save attempt and dismissed by the upload observer.
     */
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(CategoriasViewModel.class);
        binding = FragmentEditarCategoriaBinding.inflate(inflater, container, false);

        // Refreshes the banner table from the server. New rows reach the adapter through the
        // banners observer.
        mViewModel.downloadBanners();
        setHasOptionsMenu(true);

        fillBanners();

        binding.recyclerViewBanners.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.recyclerViewBanners.setLayoutManager(manager);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // This menu supplies action_save, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.datos_tienda_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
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

        if (binding.editTextCategoria.getText().toString().isEmpty()){
            Toast.makeText(requireContext(), "Ingresa nombre de la categoria", Toast.LENGTH_SHORT).show();
            return;
        }

        if (banner.isEmpty()) {
            Toast.makeText(requireContext(), "Seleccione un banner para la categoria", Toast.LENGTH_SHORT).show();
            return;
        }

        // Checks the local table for the name before uploading. A count above zero blocks
        // creation. Only the first answer counts: the check is not run again when the table
        // changes, as after this category is saved.
        LiveData<Integer> validacion = mViewModel.validarCategoria(binding.editTextCategoria.getText().toString());
        validacion.observe(getViewLifecycleOwner(), integer -> {
            validacion.removeObservers(getViewLifecycleOwner());

            if (integer > 0){
                binding.editTextCategoria.setError("Categoria ya existe");
                return;
            }

            // Shown from this point on. The upload observer dismisses it before doing anything
            // else.
            loadingDialog = new LoadingDialog(requireContext(), "Creando categoria...");

           final CategoryEntity categoria = new CategoryEntity();
           categoria.setIdCategoria(Preferencias.getIdStore(requireContext()));
           categoria.setCategoria(binding.editTextCategoria.getText().toString());
           categoria.setBanner(banner);

            mViewModel.uploadCategoria(categoria).observe(getViewLifecycleOwner(), defaultResponse -> {
                loadingDialog.dismiss();

                if (defaultResponse.getCode() != ServicesCode.STATUS_OK) {
                    Toast.makeText(requireContext(), defaultResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Replaces the id set above with the id the server returned, so the local row is
                // stored under the server's id.
                categoria.setIdCategoria(defaultResponse.getData());
                // The insert runs on a background thread. The list screen picks up the new row
                // through its observer.
                mViewModel.saveCategoria(categoria);

                new AlertDialog.Builder(requireContext())
                        .setMessage("Se ha creado la categor\u00eda correctamente")
                        .setPositiveButton("OK", (dialog, which) -> {
                            NavController controller = Navigation.findNavController(requireView());
                            // Returns to the category list through the defined navigation action.
                            controller.navigate(R.id.action_nav_crear_cate_to_nav_slideshow);
                        })
                        .create().show();
            });
        });
    }

    private void fillBanners() {
        // A new adapter that reports banner clicks back to this fragment through BannerListener.
        mAdapter = new MyBannerRecyclerViewAdapter(this);
        binding.recyclerViewBanners.setAdapter(mAdapter);

        mViewModel.getBanners().observe(getViewLifecycleOwner(), bannerEntities -> {
            // Only replaces the items. Unlike the edit screen, nothing is preselected here.
            mAdapter.updateItems(bannerEntities);
        });
    }

    @Override
    public void onClickBanner(String url) {
        // update sends this value as the category banner, and a later click overwrites it.
        banner = url;
    }
}
