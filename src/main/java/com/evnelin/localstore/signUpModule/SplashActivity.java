/*
 * Chooses the first screen at launch from two saved flags, checking the user flag before the store
 * flag, then closes itself.
 */
package com.evnelin.localstore.signUpModule;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.signUpModule.view.CreateStoreActivity;
import com.evnelin.localstore.signUpModule.view.SignInActivity;

public class SplashActivity extends AppCompatActivity {

    private AppViewModel mViewModel;
    private UserEntity userEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        setContentView(R.layout.activity_splash);
        // While the user flag is unset, the store flag is never checked, so sign-in always comes
        // first.
        if (!Preferencias.getFlagUser(this)) {
            startActivity(new Intent(this, SignInActivity.class));
            // Calling finish in each branch keeps the splash out of the back stack, so pressing
            // back on the next screen does not return here.
            finish();
        } else if (!Preferencias.getFlagStore(this)) {
            startActivity(new Intent(this, CreateStoreActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
