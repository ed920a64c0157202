/*
 * Edits the current store's profile. onCreateView registers fillData as observer of the store data
 * from the view model; fillData copies the loaded entity into the form and keeps that entity and
 * the original URL. The Save menu item runs validateInputs, which stops at the first empty field
 * and asks for confirmation when the URL changed before calling update. update writes the form
 * into the kept entity and sends it. On success, if an image was picked through takePhoto and
 * onActivityResult, uploadPhotoStore runs before the success dialog navigates back. The progress
 * dialog opened by update is dismissed either by update's observer or by uploadPhotoStore.
 */
package com.evnelin.localstore.storeModule;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.evnelin.localstore.Permisos;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.databinding.FragmentEditDataStoreBinding;
import com.evnelin.localstore.signUpModule.AppViewModel;
import com.evnelin.localstore.services.ServicesCode;

public class EditDataStoreFragment extends Fragment {

    private AppViewModel mViewModel;
    /**
     * Request code that pairs the picker launched in takePhoto with its result in
     * onActivityResult.
     */
    private static final int READ_CODE = 1;
    /**
     * Content Uri of the picked image; set in onActivityResult and uploaded by uploadPhotoStore.
     */
    private Uri uri;
    private FragmentEditDataStoreBinding binding;
    private boolean isReady = false;
    /**
     * URL as loaded; compared on save to decide whether to ask for confirmation. A null stored URL
     * becomes "" so that comparison cannot throw.
     */
    private String urlBefore = "";
    /**
     * Opened by update; whichever callback finishes the save dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Set once an image is picked; after the data saves, update then uploads the photo.
     */
    private boolean changePhoto = false;
    /**
     * Entity delivered by fillData; update writes the form values into this same object, so saving
     * relies on the data having been loaded first.
     */
    private StoreEntity storeEntity;
    /**
     * Currency choices for the dropdown; the chosen text is saved as the store's currency symbol.
     */
    private final String[] simbolos = {"$", "€", "Bs.", "R$", "₡", "Q", "L", "G", "C$", "B/.", "S/.", "₲"};

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        binding = FragmentEditDataStoreBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        binding.addPhoto.setOnClickListener(v -> takePhoto());
        // Tied to the view lifecycle; each new emission refills every field and overwrites unsaved
        // edits.
        mViewModel.getDataStore().observe(getViewLifecycleOwner(), this::fillData);

        ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.select_dialog_item, simbolos);

        binding.spinnerTemporadas.setAdapter(adapter);
        return binding.getRoot();
    }

       /**
        * Checks the fields in a fixed order and returns at the first empty one, setting the error
        * and focus there. For example, with both name and URL empty only the name is flagged.
        * Nothing is sent until all nine fields pass.
        */
       private void validateInputs() {
        if (binding.textfieldNombreNegocio.getText().toString().isEmpty()) {
            binding.textfieldNombreNegocio.setError("Ingresa Nombre del negocio");
            binding.textfieldNombreNegocio.requestFocus();
            return;
        }
        if (binding.textfieldUrl.getText().toString().isEmpty()) {
            binding.textfieldUrl.setError("Ingresa Identificador del negocio");
            binding.textfieldUrl.requestFocus();
            return;
        }
        if (binding.textFieldDescripcion.getText().toString().isEmpty()) {
            binding.textFieldDescripcion.setError("Ingresa Descripcion del negocio");
            binding.textFieldDescripcion.requestFocus();
            return;
        }
        if (binding.textfieldDireccion.getText().toString().isEmpty()) {
            binding.textfieldDireccion.setError("Ingresa Direccion del negocio");
            binding.textfieldDireccion.requestFocus();
            return;
        }
        if (binding.textfieldWhatsApp.getText().toString().isEmpty()) {
            binding.textfieldWhatsApp.setError("Ingresa WhatsApp del negocio");
            binding.textfieldWhatsApp.requestFocus();
            return;
        }
        if (binding.textfieldWhatsAppCode.getText().toString().isEmpty()) {
            binding.textfieldWhatsAppCode.setError("Ingresa Code del pais");
            binding.textfieldWhatsAppCode.requestFocus();
            return;
        }
        if (binding.textfieldPais.getText().toString().isEmpty()) {
            binding.textfieldPais.setError("Ingrsa el Pais");
            binding.textfieldPais.requestFocus();
            return;
        }
        // The currency is read through the wrapping layout's EditText, and the error is set on
        // that layout.
        if (binding.textFieldTemporada.getEditText().getText().toString().isEmpty()) {
            binding.textFieldTemporada.setError("Seleccione una moneda");
            binding.textFieldTemporada.requestFocus();
            return;
        }
        if (binding.textfieldMenu.getText().toString().isEmpty()) {
            binding.textfieldMenu.setError("Ingresa Titulo del Catalogo");
            binding.textfieldMenu.requestFocus();
            return;
        }
        // A changed URL needs confirmation, and Cancel leaves the form unsaved; an unchanged URL
        // saves directly.
        if (!urlBefore.equals(binding.textfieldUrl.getText().toString())) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.app_name))
                    .setMessage("Si modificas el identificador URL actual, tu codigo QR cambiara. Deseas continuar con la modificacion?")
                    .setPositiveButton("Continuar", (dialog, which) -> {
                        update(true);
                    })
                    .setNegativeButton("Cancelar", null)
                    .create()
                    .show();
        } else {
            update(false);
        }

    }

    private void update(boolean changeUrl) {
        // Not cancelable, so the user cannot leave the form while the request runs.
        dialog = ProgressDialog.show(getActivity(), "", "Actualizando Datos. Por favor espere...", true);
        dialog.setCancelable(false);

        // Mutates the loaded entity in place with the form values. The store image is not set
        // here; a new photo is sent separately after the data saves.
        storeEntity.setStoreName(binding.textfieldNombreNegocio.getText().toString());
        storeEntity.setStoreUrl(binding.textfieldUrl.getText().toString());
        storeEntity.setStoreDescription(binding.textFieldDescripcion.getText().toString());
        storeEntity.setDirection(binding.textfieldDireccion.getText().toString());
        storeEntity.setWhatsApp(binding.textfieldWhatsApp.getText().toString());
        storeEntity.setCountry( (binding.textfieldPais.getText().toString()));
        storeEntity.setCode(binding.textfieldWhatsAppCode.getText().toString());
        storeEntity.setStoreMenu(binding.textfieldMenu.getText().toString());
        storeEntity.setSimboloMoneda(binding.textFieldTemporada.getEditText().getText().toString());
        storeEntity.setPedidosWp(binding.checkboxPedidos.isChecked() ? 1 : 0);
        storeEntity.setFacebook(binding.textfielFacebook.getText().toString());
        storeEntity.setInstagram(binding.textfielInstagram.getText().toString());

        // STATUS_FAILURE puts the response data into the URL field and stops. Any other code that
        // is not OK shows a toast. OK either continues with the photo upload, keeping the dialog
        // open, or shows a success dialog whose OK navigates back to the store data screen.
        mViewModel.updateDataStore(storeEntity).observe(getViewLifecycleOwner(), responseBean -> {
            if (responseBean.getCode() == ServicesCode.STATUS_FAILURE) {
                dialog.dismiss();
                binding.textfieldUrl.setText(responseBean.getData());
            } else if (responseBean.getCode() != ServicesCode.STATUS_OK) {
                dialog.dismiss();
                Toast.makeText(requireContext(), "No se pudieron actualizar los datos, intenta de nuevo", Toast.LENGTH_SHORT).show();
            } else {
                if (changePhoto) {
                    uploadPhotoStore();
                } else {
                    dialog.dismiss();
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.app_name))
                            .setMessage("Se han actualizado los datos correctamente")
                            .setPositiveButton("OK", (dialog, which) ->
                                    Navigation.findNavController(requireView())
                                            .navigate(R.id.action_nav_datos_tienda_edit_to_nav_datos_tienda)
                            )
                            .create()
                            .show();
                }
            }

        });
    }

    /**
     * Uploads the picked image for the store id kept in preferences. The data is already saved, so
     * the upload result only changes the message, and both outcomes navigate back on OK.
     */
    private void uploadPhotoStore() {
        mViewModel.savePhotoStore(getActivity(), uri, Preferencias.getIdStore(requireContext()))
                .observe(getViewLifecycleOwner(), responseBean -> {

                    dialog.dismiss();
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.app_name))
                            .setMessage(responseBean.getCode() == ServicesCode.STATUS_OK ? "Se han actualizado los datos correctamente"
                                    : "Se han actualizado los datos, pero no se pudo subir la foto")
                            .setPositiveButton("OK", (dialog, which) ->
                                    Navigation.findNavController(requireView())
                                            .navigate(R.id.action_nav_datos_tienda_edit_to_nav_datos_tienda)
                            )
                            .create()
                            .show();
                });
    }

    /**
     * Ignores null emissions; otherwise fills every field and keeps the entity and original URL
     * that validateInputs and update depend on.
     */
    private void fillData(StoreEntity storeEntity) {
        if (storeEntity != null) {
            isReady = true;

            binding.textfieldUrl.setText(storeEntity.getStoreUrl());
                        binding.textFieldDescripcion.setText(storeEntity.getStoreDescription());

            binding.textfieldDireccion.setText(storeEntity.getDirection());
            binding.textfieldWhatsApp.setText(String.valueOf(storeEntity.getWhatsApp()));
            binding.textfieldNombreNegocio.setText(storeEntity.getStoreName());

                        // The photo view is made visible and Glide loads the stored image address
                        // into it.
                        binding.photo.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot()).load(storeEntity.getStoreImage()).into(binding.photo);

            binding.textfieldMenu.setText(storeEntity.getStoreMenu());

                        urlBefore = storeEntity.getStoreUrl() == null ? "" : storeEntity.getStoreUrl();
            binding.textfieldWhatsAppCode.setText(storeEntity.getCode());
            binding.textfieldPais.setText((storeEntity.getCountry() != null ? storeEntity.getCountry() : ""));
            binding.checkboxPedidos.setChecked(storeEntity.getPedidosWp() == 1);
            this.storeEntity = storeEntity;
            binding.textfielFacebook.setText(storeEntity.getFacebook());
            binding.textfielInstagram.setText(storeEntity.getInstagram());
            // The false argument sets the dropdown text without filtering, so the suggestion list
            // does not pop open.
            binding.spinnerTemporadas.setText(storeEntity.getSimboloMoneda(),false);

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code and only when data is present; the image is
        // previewed at once and marked for upload on the next save.
        if (requestCode == READ_CODE && data != null) {
            uri = data.getData();
            Glide.with(requireContext()).load(uri).into(binding.photo);
            changePhoto = true;
        }
    }

    /**
     * On API 23 and later the picker opens only when read-storage permission is already granted;
     * otherwise this tap only calls Permisos.checkPermiso. Older versions open the picker
     * directly.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // If no installed app can handle the pick intent, nothing opens.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(Intent.createChooser(intent, "Seleccione imagen"), READ_CODE);
                }
            } else
                Permisos.checkPermiso(requireActivity());
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(Intent.createChooser(intent, "Seleccione imagen"), READ_CODE);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hides the QR-share and menu items of the shared store menu on this edit screen.
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.datos_tienda_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Save runs validation and the event is consumed; other items fall through to the default
        // handling.
        if (item.getItemId() == R.id.action_save) {
            validateInputs();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
