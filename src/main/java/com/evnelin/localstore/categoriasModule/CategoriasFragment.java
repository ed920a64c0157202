/*
 * Shows the store's categories as a list that the user can reorder by dragging, edit or delete,
 * and links to the create screen. The list comes from the local database through the view model,
 * and every emission rebinds it. When a row starts a drag, the order button becomes visible, and
 * pressing that button sends the adapter's current order to the server. Deleting asks for
 * confirmation first, then shows a blocking loading dialog until the server answers. Each time the
 * view is created, banners are also downloaded into the local database.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.databinding.FragmentSlideshowBinding;
import com.evnelin.localstore.services.ServicesCode;

import java.util.List;

public class CategoriasFragment extends Fragment implements StartDragCategoryListener {

    private CategoriasViewModel mViewModel;
    private FragmentSlideshowBinding binding;
    /**
     * Drives drag-and-drop in the list. requestDrag uses it, so it must be attached before any row
     * asks to drag.
     */
    private ItemTouchHelper touchHelper;
    private MyCategoryRecyclerViewAdapter mAdapter;
    /**
     * The order read from the adapter when the order button was last pressed.
     */
    private List<CategoryEntity> list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the create and edit screens each get their own view model
        // instance.
        mViewModel = new ViewModelProvider(this).get(CategoriasViewModel.class);

        binding = FragmentSlideshowBinding.inflate(inflater, container, false);

        // Starts a network request whose result is written to the banner table. Nothing here waits
        // for it.
        mViewModel.downloadBanners();

        // Required for this fragment's onCreateOptionsMenu and onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true);

        mAdapter = new MyCategoryRecyclerViewAdapter(this);
        // Connects drag gestures to the adapter through ItemMoveCallback.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(mAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerViewCategorias);

        binding.recyclerViewCategorias.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerViewCategorias.setLayoutManager(manager);
        binding.recyclerViewCategorias.setAdapter(mAdapter);

        // Observed with the view's lifecycle owner, so the observer goes away with the view and a
        // new one is added when the view is recreated. The whole list is rebound on each emission.
        mViewModel.getCategorias().observe(getViewLifecycleOwner(), categoryEntities -> {
            mAdapter.updateItems(categoryEntities);
            mAdapter.notifyDataSetChanged();
        });


        // The order is taken from the adapter as it stands now. The local order is rewritten, the
        // button hides and the toast shows only after the server accepts it.
        binding.actualizarOrden.setOnClickListener(v -> {
            list = mAdapter.getListnew();
            // Each press gets a fresh LiveData and observer from the repository, so each press
            // receives its own single answer.
            mViewModel.updateOrdenCategoria(list, Preferencias.getIdStore(requireContext())).observe(getViewLifecycleOwner(), updated -> {
                if (updated) {
                    binding.actualizarOrden.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Se ha actualizado el orden de las categorias", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "No se pudo actualizar el orden de las categorias", Toast.LENGTH_SHORT).show();
                }
            });
        });

        binding.floatingActionButton.setOnClickListener(v -> {
            NavController controller = Navigation.findNavController(requireView());
            // Opens the create screen, which comes back here through its own navigation action
            // after a successful save.
            controller.navigate(R.id.action_nav_slideshow_to_nav_crear_cate);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy once the view is destroyed. The binding must not be used
        // after this point.
        binding = null;
    }

    @Override
    public void requestDrag(MyCategoryRecyclerViewAdapter.ViewHolder viewHolder) {
        // Called by the adapter through StartDragCategoryListener. Starting a drag also shows the
        // button that saves the new order, and that button is hidden again only after a successful
        // save.
        touchHelper.startDrag(viewHolder);
        binding.actualizarOrden.setVisibility(View.VISIBLE);
    }

    @Override
    public void editCategoria(CategoryEntity obj) {
        Bundle bundle = new Bundle();
        // The edit screen reads this same idCategoria key from its arguments.
        bundle.putInt("idCategoria", obj.getIdCategoria());
        NavController controller = Navigation.findNavController(requireView());
        controller.navigate(R.id.action_nav_slideshow_to_nav_edit_cate, bundle);
    }

    @Override
    public void deleteCategoria(CategoryEntity categoryEntity) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage("Esta seguro de eliminar la categoria: " + categoryEntity.getCategoria())
                .setPositiveButton("Eliminar", (dialog, which) -> {
                    // The store id is read from preferences at the moment the user confirms.
                    deleteCategoriaApp(Preferencias.getIdStore(requireContext()), categoryEntity.getIdCategoria());
                })
                .setNegativeButton("Cancelar", null)
                .create().show();
    }

    private void deleteCategoriaApp(int idStore, int idCategoria){
        // The dialog appears immediately and cannot be cancelled. Only the observer below closes
        // it.
        LoadingDialog dialog = new LoadingDialog(getActivity(), "Procesando...");
        // This LiveData emits the server's answer, or an error when the call fails. The repository
        // removes the local row when the code is 200, and the list observer then refreshes the
        // screen.
        mViewModel.deleteCategoriaApp(idStore, idCategoria).observe(getViewLifecycleOwner(), responseBean -> {
            dialog.dismiss();

            // Any other code, including the error posted when the call fails, shows its message in
            // a dialog instead of a toast.
            if (responseBean.getCode() == ServicesCode.STATUS_OK){
                Toast.makeText(getActivity(), "Se ha eliminado la categoria correctamente", Toast.LENGTH_SHORT).show();
            }else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(responseBean.getMsg())
                        .setPositiveButton("OK", null)
                        .create().show();
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.categorias_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_help){
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.app_name))
                    .setMessage("Desplaza una categoria hacia arriba o hacia abajo para definir el orden de visualizacion en el menu QR.")
                    .setPositiveButton("OK", null)
                    .create().show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
