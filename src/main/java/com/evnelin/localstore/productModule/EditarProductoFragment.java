/*
 * Edits an existing product whose id arrives in the fragment arguments. setUp loads the product
 * from GalleryViewModel and fills the form and the active switch. Only then does it load the
 * categories, so the product's own category can be shown in the picker. A new image can be picked
 * after a confirmation, which sets uri and changePhoto. Saving sends the form through
 * updateProduct, and when changePhoto is true it uploads the image under the product's id before
 * the final message. The progress dialog opened by the save stays up until the last step finishes.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.databinding.FragmentEditarProductoBinding;
import com.evnelin.localstore.services.ServicesCode;

import java.util.ArrayList;
import java.util.List;

public class EditarProductoFragment extends Fragment {

    private GalleryViewModel mViewModel;

    private FragmentEditarProductoBinding binding;

    private Uri uri;

    /**
     * Filled by the product observer in setUp. saveProducto and loadCategorias both read it, so it
     * must be set before either of them runs.
     */
    private ProductEntity producto;

    private ProgressDialog progress;

    /**
     * Becomes true only after an image is picked. Keeping the current photo leaves it false, so
     * the update skips the upload.
     */
    private boolean changePhoto = false;

    private static final int READ_CODE = 1;

    /**
     * Root of the binding, kept and returned from onCreateView.
     */
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentEditarProductoBinding.inflate(inflater,container,false);
        view = binding.getRoot();

        setUp();

        // The picker opens only after the user taps Cambiar; Cancelar closes the dialog with no
        // change.
        binding.addPhoto.setOnClickListener(v -> {
            new android.app.AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.app_name))
                    .setMessage("Quieres modificar la imagen del producto?")
                    .setPositiveButton("Cambiar",(dialog1, which) -> {
                        takePhoto();
                    }).setNegativeButton("Cancelar",(dialog2, which) -> {

                    }).create().show();
        });

        return view;
    }

    private void takePhoto() {
        // On API 23 and above the storage permission is checked at run time. When it is missing,
        // checkPermiso is called and the picker does not open on this tap.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED){
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                    startActivityForResult(Intent.createChooser(intent,"Seleccione imagen"),READ_CODE);
                }
            } else {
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

    private void setUp() {
        // Starts the category download for the current store. The categories are read later
        // through getCategorias in loadCategorias.
        mViewModel.downloadCategory(Preferencias.getIdStore(requireContext()));

        // The arguments bundle must be present. If the key is missing, getInt gives 0, the Bundle
        // default.
        int idProducto = getArguments().getInt("idProducto");

        mViewModel.getProductById(idProducto).observe(getViewLifecycleOwner(), productEntity -> {
            producto = productEntity;

            // Loads the stored main photo into the preview, with Glide bound to this fragment's
            // view.
            Glide.with(requireView()).load(productEntity.getMainPhoto()).into(binding.photo);
            binding.textfieldNombreProducto.setText(productEntity.getProductName());
            binding.textFieldDescripcion.setText(productEntity.getProductDescription());
            binding.textFieldPrecio.setText(productEntity.getPriceProduct());
            // Status "1" means active. Any other value, for example "0", leaves the switch off and
            // labelled Inactivo.
            binding.switchStatus.setChecked(productEntity.getStatus().equals("1"));
            if (productEntity.getStatus().equals("1")){
                binding.switchStatus.setText("Activo");
            } else {
                binding.switchStatus.setText("Inactivo");
            }
            // From here on the label follows the switch. The switch value itself is only read when
            // saving.
            binding.switchStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchStatus.setText("Activo");
                } else {
                    binding.switchStatus.setText("Inactivo");
                }
            });
            binding.photo.setVisibility(View.VISIBLE);
            // Categories are loaded after the product so its category can be preselected
            loadCategorias();
        });
    }

    private void loadCategorias() {
        mViewModel.getCategorias().observe(getViewLifecycleOwner(), categoriasBeans -> {
            List<String> list = new ArrayList<>();
            for (CategoryEntity categoria : categoriasBeans){
                list.add(categoria.getCategoria());
            }
            ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.select_dialog_item, list);
            binding.spinnerTemporadas.setAdapter(adapter);
            // Passing false to setText shows the product's category without filtering the dropdown
            // down to it.
            binding.spinnerTemporadas.setText(producto.getCategory(),false);
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.datos_tienda_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every tap on save goes straight to validation, with no prompt about the image.
        if (item.getItemId() == R.id.action_save) {
            saveProducto();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveProducto() {

        // Same validation order as on the add screen: name, description, price, then category,
        // stopping at the first empty field.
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
        if(binding.textFieldTemporada.getEditText().getText().toString().isEmpty()){
            Toast.makeText(getActivity(),"Ingresa categoria",Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown here and dismissed in the response callback, or after the upload when a new image
        // was picked.
        progress = ProgressDialog.show(requireContext(),getString(R.string.app_name),"Actualizando, espere...",true);

        // The switch maps to "1" when checked and "0" otherwise. newCategory is always passed as
        // "0" from here.
        mViewModel.updateProduct(Preferencias.getIdStore(requireContext()),producto.getId(),
                binding.textfieldNombreProducto.getText().toString(),
                binding.textFieldTemporada.getEditText().getText().toString(),
                binding.textFieldDescripcion.getText().toString(),
                binding.textFieldPrecio.getText().toString(),
                "0",binding.switchStatus.isChecked() ? "1" : "0")
                .observe(getViewLifecycleOwner(), responseBean -> {
                    // Only a 200 response continues to the photo upload or the confirmation; any
                    // other shows its message.
                    if (responseBean.getCode() == ServicesCode.STATUS_OK){
                        if (changePhoto){
                            // The progress dialog stays up and uploadPhoto dismisses it. Returning
                            // here keeps the success dialog from being shown twice.
                            uploadPhoto(producto.getId());
                            return;
                        }
                        progress.dismiss();
                        new android.app.AlertDialog.Builder(getActivity())
                                .setTitle(R.string.app_name)
                                .setMessage("Se ha modificado el producto correctamente")
                                .setPositiveButton("OK",(dialog, which) -> {
                                    Navigation.findNavController(requireView()).navigate(R.id.action_nav_edit_product_to_nav_gallery);
                                }).create().show();
                    } else {
                        progress.dismiss();
                        new android.app.AlertDialog.Builder(getActivity())
                                .setTitle(R.string.app_name)
                                .setMessage(responseBean.getMsg())
                                .setPositiveButton("OK", null)
                                .create().show();
                    }
                });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The shared datos_tienda_menu items for QR sharing and showing the menu are hidden on
        // this screen each time the menu is prepared.
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    private void uploadPhoto(int codProducto) {

        // Uses the id of the loaded entity as the product code, unlike the add screen, which
        // parses the code from the save response.
        mViewModel.savePhotoProducto(requireContext(),uri,
                codProducto,
                Preferencias.getIdStore(requireContext()))
                .observe(getViewLifecycleOwner(), responseBean -> {
                    // The same navigation follows whatever code the upload returns; code 500 says
                    // the image was not saved.
                    progress.dismiss();
                    new android.app.AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(responseBean.getCode() == 500 ? "No se ha podido almacenar la imagen del producto"
                                    : "Se ha modificado el producto correctamente")
                            .setPositiveButton("OK",(dialog, which) -> {
                                Navigation.findNavController(requireView()).navigate(R.id.action_nav_edit_product_to_nav_gallery);
                            }).create().show();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case READ_CODE:
                // A null Intent leaves uri and changePhoto as they were. Otherwise the preview is
                // replaced, and the next save will upload the picked image.
                if (data != null){
                    uri = data.getData();
                    Glide.with(requireContext())
                            .load(uri)
                            .into(binding.photo);
                    changePhoto = true;
                }
                break;
        }
    }


}
