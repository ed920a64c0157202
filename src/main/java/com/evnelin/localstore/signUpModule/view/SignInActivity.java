/*
 * Login screen. One onClick handles three views by id: the login button validates and signs in,
 * the register text opens SignUpActivity, and the recover text opens the recovery dialog.
 * validateInput checks email and then password, shows a progress dialog and calls
 * AppViewModel.login. On an OK response it saves the DataBean's user, store, productos,
 * categorias, mesas and roles through the view model. It then records the user id, store id and
 * role in Preferencias and opens MainActivity after three seconds. Other codes put the server
 * message on the email field.
 */
package com.evnelin.localstore.signUpModule.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.databinding.ActivityLoginBinding;
import com.evnelin.localstore.services.ServicesCode;
import com.evnelin.localstore.signUpModule.AppViewModel;
import com.evnelin.localstore.signUpModule.DataBean;

public class SignInActivity extends AppCompatActivity implements View.OnClickListener {

    private AppViewModel appViewModel;
    private ActivityLoginBinding binding;

    /**
     * Created in validateInput and dismissed in both branches of the login response.
     */
    ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        this.binding = ActivityLoginBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        this.getSupportActionBar().hide();
        this.binding.buttonLogin.setOnClickListener(this);
        this.binding.textViewRegistrarme.setOnClickListener(this);
        this.binding.textRecuperar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // onCreate registers only these three views, so the default throw is reached only if
        // another view is given this listener.
        switch (view.getId()){
            case R.id.buttonLogin:
                validateInput();
                break;
            case R.id.textViewRegistrarme:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
            case R.id.textRecuperar:
                // The dialog shows itself in its constructor, so no reference is kept.
                new RecuperarContrasenaDialogo(this, appViewModel);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }
    private void validateInput(){

        // Email is checked before password. The first empty field gets the error and focus, and
        // the return skips the login call.
        if (binding.textFieldEmail.getText().toString().isEmpty()){
            binding.textFieldEmail.setError("Ingresa Email");
            binding.textFieldEmail.requestFocus();
            return;
        }
        if (binding.textfieldPass.getText().toString().isEmpty()){
            binding.textfieldPass.setError("Ingresa Clave");
            binding.textfieldPass.requestFocus();
            return;
        }
        // Values are trimmed only when sent. The empty checks above use the raw text, so a field
        // holding only spaces passes them and is sent as an empty string.
        progress = ProgressDialog.show(this,getString(R.string.app_name),"Iniciando sesion, espere...",true);
        appViewModel.login(binding.textFieldEmail.getText().toString().trim(),
        binding.textfieldPass.getText().toString().trim()).observe(this,response -> {
            // Only code 200 takes the success path and reads getData(). Any other code shows the
            // server's message on the email field.
            if (response.getCode()!=ServicesCode.STATUS_OK){
                binding.textFieldEmail.setError(response.getMsg());
                progress.dismiss();
            }else{
                // Guarda los datos y preferencias, luego muestra el Main
                DataBean data = response.getData();
                // Each part of the response is handed to the view model separately before the
                // preference flags are written.
                appViewModel.saveUserData(data.getUser());
                appViewModel.saveStore(data.getStore());
                appViewModel.saveProductos(data.getProductos());
                appViewModel.saveCategorias(data.getCategorias());
                appViewModel.saveMesas(data.getMesas());
                appViewModel.saveRoles(data.getRoles());
                // The user id, store id and role all come from the same response, so the flags
                // match the data just saved.
                Preferencias.saveFlagDatosUser(this,data.getUser().getId());
                Preferencias.saveFlagDatosStore(this,data.getStore().getId());
                Preferencias.saveRol(this,data.getUser().getRol());
                // The 3000 ms timer is only a delay with an empty onTick. finish then removes the
                // login screen from the back stack.
                new CountDownTimer(3000,1000){
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        progress.dismiss();
                        startActivity(new Intent(SignInActivity.this, MainActivity.class));
                        finish();
                    }
                }.start();
            }
        });
    }
}
