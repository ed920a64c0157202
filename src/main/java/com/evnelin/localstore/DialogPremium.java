/*
 * Shows a dialog with the premium layout and a transparent window background as soon as it is
 * constructed. Its one button dismisses the dialog and then calls the caller's listener.
 */
package com.evnelin.localstore;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

public class DialogPremium{

    private Dialog dialog;
    private Button buttonDialog;

    public interface DialogListener{
        void onClick();
    }

    public DialogPremium(Context context, DialogListener  mListener){
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_premium);

        buttonDialog = dialog.findViewById(R.id.buttonDialog);


        buttonDialog.setOnClickListener(v -> {
            // Dismissal comes before the callback, so anything the listener opens appears without
            // this dialog still on top.
            dialog.dismiss();
            mListener.onClick();
        });

        dialog.create();

        dialog.show();

    }

}
