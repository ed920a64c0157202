/*
 * Collects a business name, description and address and registers them as a store for the user
 * delivered by AppViewModel.getDataUser. The name field's text watcher keeps a URL preview in
 * identificadorUrl up to date, and validateInputs later splits that preview to get the store's
 * slug. After the three checks pass, a StoreEntity is built and sent through savesStoreData. An OK
 * response gives the store its id, saves it locally, records the role and the store flag in
 * Preferencias, and opens MainActivity after three seconds. Any other code closes the progress
 * dialog and shows the server's message in an alert.
 */
package com.evnelin.localstore.signUpModule.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.databinding.ActivityCreateStoreBinding;
import com.evnelin.localstore.services.ServicesCode;
import com.evnelin.localstore.signUpModule.AppViewModel;

public class CreateStoreActivity extends AppCompatActivity {

    private AppViewModel appViewModel;
    private ActivityCreateStoreBinding binding;
    private ProgressDialog progress;

    /**
     * Set by the getDataUser observer. validateInputs reads its id and phone number when it builds
     * the store.
     */
    private UserEntity userEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        binding = ActivityCreateStoreBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        getSupportActionBar().hide();

        appViewModel.getDataUser().observe(this, userEntity -> {
            this.userEntity=userEntity;
        });

        binding.buttonCreateStore.setOnClickListener(v->{
            validateInputs();
        });
        binding.textfieldNombreNegocio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Runs on each keystroke, so the preview follows the name. Each space becomes a
                // dash and other characters are kept, e.g. "Mi Tienda" gives a preview ending in
                // "/Mi-Tienda".
                binding.identificadorUrl.setText("https://tienda.example/"+charSequence.toString().replace(" ","-"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The fields are checked in the order name, description, address. The first empty one gets the
     * error and focus, and the return stops the checks, so only one error shows at a time.
     */
    private void validateInputs(){
        if (binding.textfieldNombreNegocio.getText().toString().isEmpty()){
            binding.textfieldNombreNegocio.setError("Campo requerido");
            binding.textfieldNombreNegocio.requestFocus();
            return;
        }
        if (binding.textFieldDescripcion.getText().toString().isEmpty()){
            binding.textFieldDescripcion.setError("Campo requerido");
            binding.textFieldDescripcion.requestFocus();
            return;
        }
        if (binding.textfieldDireccion.getText().toString().isEmpty()){
            binding.textfieldDireccion.setError("Campo requerido");
            binding.textfieldDireccion.requestFocus();
            return;
        }
        StoreEntity store = new StoreEntity();
        store.setStoreName(binding.textfieldNombreNegocio.getText().toString());
        store.setStoreDescription(binding.textFieldDescripcion.getText().toString());
        store.setDirection(binding.textfieldDireccion.getText().toString());
        //Obtenemos el nombre de dominio para el store
        String[] nombreUrl = binding.identificadorUrl.getText().toString().trim().split("example/");
        // The split on "example/" leaves the slug as the second element. For the preview ending in
        // "example/Mi-Tienda" that is "Mi-Tienda".
        store.setStoreUrl(nombreUrl[1]);
        store.setIdUser(userEntity.getId());
        store.setPedidosWp(0);
        store.setSubscriptionType(1);
        // The phone number is a double, and the long cast drops the fraction so the text has no
        // ".0", e.g. 5551234567.0 becomes "5551234567".
        store.setWhatsApp(String.valueOf((long) userEntity.getPhoneNumber()));
        // Indeterminate and kept open until the response is handled in either branch.
        progress = ProgressDialog.show(this,getString(R.string.app_name),"Creando negocio, espere...",true);
        appViewModel.savesStoreData(store).observe(this,response -> {
            if (response.getCode()==ServicesCode.STATUS_OK){
                // The response data is the server's id for the store. It is set before saveStore
                // so the local copy carries the same id.
                store.setId(response.getData());
                appViewModel.saveStore(store);
                Preferencias.saveRol(this,1);
                Preferencias.saveFlagDatosStore(this,response.getData());
                // The 3000 ms timer only adds a delay, so onTick does nothing. After three seconds
                // onFinish closes the progress dialog and opens MainActivity, and finish removes
                // this screen from the back stack.
                new CountDownTimer(3000,1000){
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        progress.dismiss();
                        startActivity(new Intent(CreateStoreActivity.this, MainActivity.class));
                        finish();

                    }
                }.start();
            }else{
                progress.dismiss();
                new AlertDialog.Builder(this)
                        .setMessage(response.getMsg())
                        .setPositiveButton("OK",null)
                        .create()
                        .show();
            }
        });

    }

    @Override
    public void onBackPressed() {
    // Closes this activity and the ones below it in the task, so back leaves the app instead of
    // returning to an earlier screen.
    finishAffinity();
    }
}
