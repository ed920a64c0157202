/*
 * Builds and shows a dialog at construction that asks for a table name and passes a non-empty name
 * to a MesaListener. The dialog stays open after that callback, and the caller closes it through
 * dismiss.
 */
package com.evnelin.localstore.mesasModule.newMesas;

import android.app.Dialog;
import android.content.Context;

import com.evnelin.localstore.databinding.CrearMesaDialogBinding;
import com.evnelin.localstore.mesasModule.newMesas.view.MesaListener;

public class CrearMesaDialog {
    private Dialog dialog;
    private CrearMesaDialogBinding mBinding;

    public CrearMesaDialog(Context context, MesaListener mListener) {
        this.dialog = new Dialog(context);

        mBinding = CrearMesaDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(mBinding.getRoot());
        mBinding.buttonCrearMesa.setOnClickListener(v -> {
            // An empty name does nothing and leaves the dialog open for another try.
            if (mBinding.textFielNameMesa.getText().toString().isEmpty()) {
                return;
            }
            mListener.onCreateMesa(mBinding.textFielNameMesa.getText().toString());
        });

        this.dialog.create();
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

}
