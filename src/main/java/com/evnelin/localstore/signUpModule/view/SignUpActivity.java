/*
 * Registration screen. Its button checks four required fields in the order owner name, email,
 * phone, password, and builds a UserEntity from them. It then calls SignUp on AppViewModel. An OK
 * response sets the returned id on the user and saves it locally. After two seconds it records the
 * user flag in Preferencias, opens CreateStoreActivity and finishes this screen. Any other code
 * closes the progress dialog and shows the server's message in an alert.
 */
package com.evnelin.localstore.signUpModule.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.databinding.ActivitySignUpBinding;
import com.evnelin.localstore.services.ServicesCode;
import com.evnelin.localstore.signUpModule.AppViewModel;

public class SignUpActivity extends AppCompatActivity {

    private AppViewModel mViewModel;
    private ActivitySignUpBinding binding;

    /**
     * Created before the SignUp call and dismissed in both branches of its response.
     */
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        getSupportActionBar().hide();

        binding.buttonSignUp.setOnClickListener(v->{
            // The first empty field gets the error and focus, and the return stops the remaining
            // checks, so only one error shows at a time.
            if (binding.textfieldOwnerName.getText().toString().isEmpty()){
                binding.textfieldOwnerName.setError("Campo requerido");
                binding.textfieldOwnerName.requestFocus();
                return;
            }
            if (binding.textFieldEmail.getText().toString().isEmpty()){
                binding.textFieldEmail.setError("Campo requerido");
                binding.textFieldEmail.requestFocus();
                return;
            }
            if (binding.textfieldPhone.getText().toString().isEmpty()){
                binding.textfieldPhone.setError("Campo requerido");
                binding.textfieldPhone.requestFocus();
                return;
            }
            if (binding.textfieldPass.getText().toString().isEmpty()){
                binding.textfieldPass.setError("Campo requerido");
                binding.textfieldPass.requestFocus();
                return;
            }
            UserEntity userEntity = new UserEntity();
            userEntity.setUserName(binding.textfieldOwnerName.getText().toString());
            userEntity.setEmail(binding.textFieldEmail.getText().toString());
            // Only the digits count, so spaces, dashes or a leading plus sign are dropped.
            userEntity.setPhoneNumber(Double.parseDouble(binding.textfieldPhone.getText().toString().replaceAll("\\D", "")));
            userEntity.setPass(binding.textfieldPass.getText().toString());
            progress = ProgressDialog.show(this,getString(R.string.app_name),"Registrado, espere...",true);
            mViewModel.SignUp(userEntity).observe(this,defaultResponse -> {
                if (defaultResponse.getCode()==ServicesCode.STATUS_OK){
                    // The response data is the new user's id. It is set before saveUserData so the
                    // local record has the server's id.
                    userEntity.setId(defaultResponse.getData());
                    mViewModel.saveUserData(userEntity);
                    // The 2000 ms timer is only a delay with an empty onTick. CreateStoreActivity
                    // then takes the user's id and phone from the view model's getDataUser.
                    new CountDownTimer(2000,1000){
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            progress.dismiss();
                            // Uses the same id that was set on userEntity above.
                            Preferencias.saveFlagDatosUser(SignUpActivity.this,defaultResponse.getData());
                            Intent i = new Intent(SignUpActivity.this,CreateStoreActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }.start();
                }else{
                    // The progress dialog is closed before the alert opens, so the form can be
                    // edited and sent again.
                    progress.dismiss();
                    new AlertDialog.Builder(this)
                            .setMessage(defaultResponse.getMsg())
                            .setPositiveButton("OK",null)
                            .create()
                            .show();
                }
            });
        });
    }
}
