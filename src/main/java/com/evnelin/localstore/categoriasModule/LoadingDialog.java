/*
 * A modal progress dialog that shows itself with the given message as soon as it is constructed
 * and that the user cannot cancel. Callers must call dismiss when their work ends.
 */
package com.evnelin.localstore.categoriasModule;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.evnelin.localstore.R;

public class LoadingDialog {

    private Dialog dialog;
    private TextView textViewMensaje;

    public LoadingDialog(Context context, String mensaje){
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loading);
        textViewMensaje = dialog.findViewById(R.id.textViewMensaje);
        textViewMensaje.setText(mensaje);
        dialog.create();
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }
}
