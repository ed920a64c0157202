/*
 * Lets the user create a product: it fills a category picker from GalleryViewModel, lets the user
 * pick an image from the gallery if they want one, validates the form, and saves. Saving goes
 * through two observed steps: saveProducto posts the product, and when an image was chosen,
 * saveImagen uploads it using the product code from the save response. The uri field links the
 * image picker to both steps. The progress field holds whichever dialog is currently showing, so
 * each callback can dismiss it. Every successful path ends by navigating back to the gallery.
 */
package com.evnelin.localstore.productModule;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.evnelin.localstore.Permisos.checkPermiso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.databinding.FragmentAddProductBinding;
import com.evnelin.localstore.services.ServicesCode;

import java.util.ArrayList;
import java.util.List;

public class AddProductFragment extends Fragment {

    private GalleryViewModel mViewModel;

    private FragmentAddProductBinding binding;

    /**
     * Set in onActivityResult after a pick. It decides whether the save menu asks for confirmation
     * and whether saveImagen runs after the product is saved.
     */
    private Uri uri;

    /**
     * Reassigned when the image upload starts, so each response callback dismisses the dialog that
     * is showing at that moment.
     */
    private ProgressDialog progress;

    /**
     * Request code given to the image chooser and matched again in onActivityResult.
     */
    private static final int READ_CODE = 1;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        binding = FragmentAddProductBinding.inflate(inflater,container,false);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);


        // Observed with the view lifecycle owner, so the spinner is refilled on each category
        // emission and the observer stops when the view is destroyed.
        mViewModel.getCategorias().observe(getViewLifecycleOwner(), categoriasBeans -> {
            List<String> list = new ArrayList<>();
            for (CategoryEntity categoria : categoriasBeans){
                list.add(categoria.getCategoria());
            }
            // A product needs a category, so send the user back to create one first
            if (list.size()==0){
                new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setTitle(R.string.app_name)
                        .setMessage("Primero debes crear una categoría para tu producto")
                        .setPositiveButton("OK",(dialog, which) ->{
                            Navigation.findNavController(requireView()).navigate(R.id.action_nav_add_product_to_nav_gallery);
                        })
                        .create().show();
            } else {
                // The entries are only the category names, in the order the list arrives.
                ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.select_dialog_item, list);
                binding.spinnerTemporadas.setAdapter(adapter);
            }
        });

        binding.addPhoto.setOnClickListener(v -> takePhoto());

        return binding.getRoot();
    }

    private void takePhoto() {
        // On API 23 and above the storage permission is checked at run time. Below that it is
        // granted at install, so the picker opens directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED){
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // If no app can handle the pick intent, nothing is started and the tap has no
                // visible effect.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                    startActivityForResult(Intent.createChooser(intent,"Seleccione imagen"),READ_CODE);
                }
            } else {
              // The picker is not opened on this path.
              checkPermiso(requireActivity());
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                startActivityForResult(Intent.createChooser(intent,"Seleccione imagen"),READ_CODE);
            }
        }
    }

    private void saveProducto(){
        // Fields are checked in the order name, description, price, category. The first empty one
        // gets the error or toast and stops the save, so only one problem is reported per tap.
        if(binding.textfieldNombreProducto.getText().toString().isEmpty()){
            binding.textfieldNombreProducto.setError("Nombre del Producto");
            binding.textfieldNombreProducto.requestFocus();
            return;
        }
        if(binding.textFieldDescripcion.getText().toString().isEmpty()){
            binding.textFieldDescripcion.setError("Descripcion del Producto");
            binding.textFieldDescripcion.requestFocus();
            return;
        }
        if(binding.textFieldPrecio.getText().toString().isEmpty()){
            binding.textFieldPrecio.setError("Precio del Producto");
            binding.textFieldPrecio.requestFocus();
            return;
        }
        // Category has no inline error; an empty one only shows a toast.
        if(binding.textFieldTemporada.getEditText().getText().toString().isEmpty()){
            Toast.makeText(getActivity(),"Ingresa categoria",Toast.LENGTH_SHORT).show();
            return;
        }
        progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),
                "Guardando producto, espere...",true);
        // newCategory is passed as "0". The price goes as the raw field text, with no numeric
        // check here.
        mViewModel.saveProducto(Preferencias.getIdStore(requireContext()),
                binding.textfieldNombreProducto.getText().toString(),
                binding.textFieldTemporada.getEditText().getText().toString(),
                binding.textFieldDescripcion.getText().toString(),
                binding.textFieldPrecio.getText().toString(),
                "0").observe(getViewLifecycleOwner(), responseBean -> {
                    // Dismissed before branching. In the image case a second progress dialog is
                    // shown for the upload. A refused or failed save shows its message.
                    progress.dismiss();
                    if (responseBean.getCode() != ServicesCode.STATUS_OK) {
                        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                                .setTitle(R.string.app_name)
                                .setMessage(responseBean.getMsg())
                                .setPositiveButton("OK", null)
                                .create().show();
                    } else if(uri == null){
                        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                                .setTitle(R.string.app_name)
                                .setMessage("Se ha creado el producto correctamente")
                                .setPositiveButton("OK",(dialog, which) ->{
                                    Navigation.findNavController(requireView()).navigate(R.id.action_nav_add_product_to_nav_gallery);
                                })
                                .create().show();
                    } else {
                        // The response data holds the new product's code, used to attach the image
                        progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),
                                "Guardando imagen del producto, espere...",true);
                        saveImagen(responseBean.getData());
                    }
            });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The shared datos_tienda_menu also carries the QR sharing and show-menu items, which are
        // hidden here each time the menu is prepared.
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    private void saveImagen(String codProducto) {

        // Integer.parseInt throws NumberFormatException unless the save response data is a plain
        // decimal number; for example "12" becomes 12, but "12a" throws.
        mViewModel.savePhotoProducto(getActivity(),uri,
                Integer.parseInt(codProducto),
                Preferencias.getIdStore(requireContext()))
                        .observe(getViewLifecycleOwner(), responseBean -> {
                    progress.dismiss();
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                    // Only code 500 counts as a failed upload, and any other code shows the
                    // success message. Both branches navigate back to the gallery, because the
                    // product itself was already saved.
                    if (responseBean.getCode() == 500){
                        builder.setTitle(R.string.app_name)
                                .setMessage("No se ha podido almacenar la imagen del producto")
                                .setPositiveButton("OK",(dialog, which) ->{
                                    Navigation.findNavController(requireView()).navigate(R.id.action_nav_add_product_to_nav_gallery);
                                }).create().show();
                    } else {
                        builder.setTitle(R.string.app_name)
                                .setMessage("Se ha creado el producto correctamente")
                                .setPositiveButton("OK", (dialog, which) -> {
                                    Navigation.findNavController(requireView()).navigate(R.id.action_nav_add_product_to_nav_gallery);
                                }).create().show();
                    }
                });

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case READ_CODE:
                // A null Intent, as when the picker is cancelled, leaves the earlier uri and
                // preview untouched. Otherwise the picked image is shown in the preview with
                // Glide.
                if (data != null){
                    binding.photo.setVisibility(View.VISIBLE);
                    uri = data.getData();
                    Glide.with(getActivity())
                            .load(uri)
                            .into(binding.photo);
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.datos_tienda_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // With an image, the save starts at once and true is returned. Without one, a
        // non-cancelable dialog asks first, false is returned, and saveProducto runs only if the
        // user taps Guardar.
        if (item.getItemId() == R.id.action_save) {
            if (uri != null) {
                saveProducto();
            } else {
                new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setTitle(R.string.app_name)
                        .setMessage("Desea registrar este producto sin imagen?")
                        .setPositiveButton("Guardar", (dialog, which) -> {
                            saveProducto();
                        }).setNegativeButton("Cancelar", null)
                        .create().show();
                return false;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
