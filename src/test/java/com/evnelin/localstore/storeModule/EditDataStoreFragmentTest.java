/*
 * Exercises the store-editing screen. One test changes name, URL, currency and photo, then checks
 * the result in the local store table and on the server. The other empties the form and checks
 * that each save flags the next missing field in a fixed order. It then checks that a URL owned by
 * another store is taken back to the store's own. openEdit waits until the form holds the expected
 * store, and savedStore reads the first row of the local store table.
 */
package com.evnelin.localstore.storeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class EditDataStoreFragmentTest extends AppTest {

    /**
     * Waits for the name field to hold the given name, not only to exist. Every read that follows
     * then sees the loaded store rather than an empty form.
     */
    private void openEdit(String storeName) {
        open(R.id.nav_datos_tienda_edit);
        waitFor(() -> activity.findViewById(R.id.textfieldNombreNegocio) != null
                && storeName.equals(text(R.id.textfieldNombreNegocio)));
    }

    private String[] savedStore() {
        try (Cursor c = db().query("SELECT storeName, storeUrl, simboloMoneda, storeImage FROM store", null)) {
            // Columns come back in query order: name, URL, currency symbol, image. With no row the
            // array holds four nulls, so callers can index it without a check.
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3)} : new String[4];
        }
    }

    @Test
    public void savesTheEditedStoreWithANewUrlAndPhoto() throws Exception {
        StoreEntity store = signedInOwner("Casa Lola").getStore();
        openEdit("Casa Lola");
        // The form is expected to open with the values of the store the signed-in owner carries.
        assertEquals(store.getStoreUrl(), text(R.id.textfieldUrl));
        assertEquals("Comida casera", text(R.id.textFieldDescripcion));
        assertEquals("5551234", text(R.id.textfieldWhatsApp));

        AutoCompleteTextView moneda = activity.findViewById(R.id.spinnerTemporadas);
        // Option 1 of the currency list is expected to be the euro sign, which is later checked as
        // the saved simboloMoneda.
        choose(moneda, 1);
        assertEquals("€", moneda.getText().toString());

        // The user picks a photo in a gallery app.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers an activity answering ACTION_PICK for images, so the photo button's intent
        // resolves in Robolectric's package manager and an activity for result gets started.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        activity.findViewById(R.id.addPhoto).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is fed back with RESULT_OK and the picked image, as if the gallery
        // had returned it.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, pickedImage());

        // A fresh URL per run avoids colliding with one already taken on the server.
        String newUrl = "lola-" + System.nanoTime();
        type(R.id.textfieldNombreNegocio, "Casa Lola Centro");
        type(R.id.textfieldUrl, newUrl);
        // Code, country and menu must be filled too, since the save check flags each of them when
        // empty, as the second test shows.
        type(R.id.textfieldWhatsAppCode, "+58");
        type(R.id.textfieldPais, "Venezuela");
        type(R.id.textfieldMenu, "Menu del dia");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Changing the URL asks for confirmation first; only the positive button goes on with the
        // save.
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("Si modificas el identificador URL"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both conditions are needed. A new dialog must have replaced the confirmation, and the
        // saved image must point at an uploaded tienda image, which shows the photo upload
        // finished and reached the local table.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ask && String.valueOf(savedStore()[3]).contains("/img/tienda-"));
        assertEquals("Se han actualizado los datos correctamente",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        String[] saved = savedStore();
        assertEquals("Casa Lola Centro", saved[0]);
        assertEquals(newUrl, saved[1]);
        assertEquals("€", saved[2]);
        // Signing in again fetches the server's copy of the store; the owner label's text serves
        // as the login email.
        StoreEntity onServer = api().login(text(R.id.textViewNameOwner), "clave")
                .execute().body().getData().getStore();
        assertEquals(newUrl, onServer.getStoreUrl());
        // The local row and the server must hold the same image URL.
        assertEquals(saved[3], onServer.getStoreImage());

        answer(AlertDialog.BUTTON_POSITIVE);
        // Confirming the success dialog is expected to leave the app on the store view.
        assertEquals(R.id.nav_datos_tienda, nav().getCurrentDestination().getId());
    }

    @Test
    public void flagsEachEmptyFieldInOrderAndTakesBackARefusedUrl() throws Exception {
        StoreEntity store = signedInOwner("Casa Lola").getStore();
        // A second owner registers a store under this unique URL, so the URL is already taken when
        // the form later submits it.
        String taken = "tomada-" + System.nanoTime();
        String email = newEmail();
        api().registro("Otra", email, "clave").execute();
        api().registroDatosStore("Otra", taken, "d", "c", "1", email, "VE", "58", null).execute();
        openEdit("Casa Lola");
        // fields and messages are parallel arrays in checking order. The loop expects save to flag
        // field i once every field before it has been filled.
        int[] fields = {R.id.textfieldNombreNegocio, R.id.textfieldUrl, R.id.textFieldDescripcion, R.id.textfieldDireccion,
                R.id.textfieldWhatsApp, R.id.textfieldWhatsAppCode, R.id.textfieldPais, R.id.textFieldTemporada, R.id.textfieldMenu};
        String[] messages = {"Ingresa Nombre del negocio", "Ingresa Identificador del negocio", "Ingresa Descripcion del negocio",
                "Ingresa Direccion del negocio", "Ingresa WhatsApp del negocio", "Ingresa Code del pais", "Ingrsa el Pais",
                "Seleccione una moneda", "Ingresa Titulo del Catalogo"};
        // Only these five prefilled fields are cleared. Code, country, currency and menu are
        // expected to be empty already.
        for (int id : new int[]{R.id.textfieldNombreNegocio, R.id.textfieldUrl, R.id.textFieldDescripcion,
                R.id.textfieldDireccion, R.id.textfieldWhatsApp}) {
            type(id, "");
        }
        for (int i = 0; i < fields.length; i++) {
            shadowOf(activity).clickMenuItem(R.id.action_save);
            // The currency picker shows its error on the enclosing TextInputLayout, so that one
            // field is read there instead of on a text view.
            CharSequence error = fields[i] == R.id.textFieldTemporada
                    ? ((TextInputLayout) activity.findViewById(fields[i])).getError()
                    : ((TextView) activity.findViewById(fields[i])).getError();
            assertEquals(messages[i], String.valueOf(error));
            // For currency the text goes into the dropdown inside the layout. Index 1, the URL
            // field, gets the taken URL, and every other field just x.
            type(fields[i] == R.id.textFieldTemporada ? R.id.spinnerTemporadas : fields[i], i == 1 ? taken : "x");
        }

        // With every field filled, save asks to confirm the URL change and the positive answer
        // sends it.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        answer(AlertDialog.BUTTON_POSITIVE);
        // The server refuses the taken URL, so both the form field and the local row must end up
        // back on the store's own URL.
        waitFor(() -> store.getStoreUrl().equals(text(R.id.textfieldUrl)) && store.getStoreUrl().equals(savedStore()[1]));
        // A progress dialog must have appeared during the save, and none may still be showing
        // afterwards.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
