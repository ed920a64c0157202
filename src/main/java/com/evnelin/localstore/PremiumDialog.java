/*
 * Creates a Dialog, sets the premium layout as its content, and keeps no reference to it.
 */
package com.evnelin.localstore;

import android.app.Dialog;
import android.content.Context;

public class PremiumDialog {

    public PremiumDialog(Context context) {

        new Dialog(context).setContentView(R.layout.dialog_premium);

    }
}
