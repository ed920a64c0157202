/*
 * Builds and shows a password-recovery dialog from its constructor alone, with no other methods.
 * An empty email only shows a toast. Otherwise the input and the recover button are hidden,
 * "Espere..." is shown, and recuperarPass is enqueued on the shared Retrofit client. The callback
 * writes the server's message, or a generic error, into textViewRespuesta and reveals buttonOk,
 * which dismisses the dialog.
 */
package com.evnelin.localstore.signUpModule.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.evnelin.localstore.databinding.DialogoRecuperarBinding;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.ResponseBean;
import com.evnelin.localstore.signUpModule.AppViewModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecuperarContrasenaDialogo {
    private Dialog dialog;
    private DialogoRecuperarBinding binding;
    private Context context;
    public RecuperarContrasenaDialogo(Context context, AppViewModel appViewModel) {
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it. buttonOk is the only exit, and it becomes visible
        // once the request is answered or fails.
        dialog.setCancelable(false);
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout's own background is seen.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.binding = DialogoRecuperarBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        this.context = context;
        // At the start only the email field and the recover button are visible. The answer text
        // and the OK button appear later.
        binding.buttonOk.setVisibility(View.GONE);
        binding.textViewRespuesta.setVisibility(View.GONE);
        binding.buttonOk.setOnClickListener(v->{
            dialog.dismiss();
        });
        binding.buttonRecuperar.setOnClickListener(v->{
            if (binding.editTextEmail.getText().toString().isEmpty()){
                Toast.makeText(context,"Ingresa Email",Toast.LENGTH_SHORT).show();
                return;
            }
            // Hiding the input and the button means no second request can start while the first
            // one is pending.
            binding.editTextEmail.setVisibility(View.GONE);
            binding.buttonRecuperar.setVisibility(View.GONE);
            binding.textViewRespuesta.setVisibility(View.VISIBLE);
            binding.textViewRespuesta.setText("Espere...");
            // The call runs asynchronously. On Android, Retrofit delivers these callbacks on the
            // main thread, so the views can be changed directly inside them.
            MyClientRetrofit.getInstance().apiData().recuperarPass(binding.editTextEmail.getText().toString()).enqueue(new Callback<ResponseBean<String>>() {
                @Override
                public void onResponse(Call<ResponseBean<String>> call, Response<ResponseBean<String>> response) {
                    // A status outside 2xx or a missing body gets the generic message instead of
                    // the server's text.
                    if (response.isSuccessful() && response.body() != null) {
                        binding.textViewRespuesta.setText(response.body().getMsg());
                    } else {
                        binding.textViewRespuesta.setText("No se pudo enviar la solicitud, intenta de nuevo");
                    }
                    binding.buttonOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<ResponseBean<String>> call, Throwable t) {
                    binding.textViewRespuesta.setText("No se pudo enviar la solicitud, intenta de nuevo");
                    binding.buttonOk.setVisibility(View.VISIBLE);
                }
            });
        });
        // Shown at the end of the constructor, so callers only create the object and keep no
        // reference.
        dialog.show();
    }
}
