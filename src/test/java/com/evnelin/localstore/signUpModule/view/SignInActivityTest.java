/*
 * Tests sign-in from the form through to what it stores, and tests the password recovery dialog.
 * Before signing in, one product, one category and one table are created on the server for the
 * owner's store. A successful login must then copy each of them into Room, along with the user,
 * the store and three roles, and save the ids in preferences. Failures are checked for a wrong
 * password and an unreachable server, and for recovery also for a server refusing the request.
 */
package com.evnelin.localstore.signUpModule.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.signUpModule.DataBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class SignInActivityTest extends AppTest {

    private SignInActivity start() {
        // Each call builds and fully sets up a fresh sign-in activity.
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    private static void type(SignInActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signInChecksTheFormAndSavesWhatTheServerSends() throws Exception {
        DataBean owner = ownerOnStub("Casa Ana");
        int idStore = owner.getStore().getId();
        String email = owner.getUser().getEmail();
        api().saveProducto(idStore, "Arepa", "Comidas", "De maiz", "3.50", "1").execute();
        CategoryEntity categoria = new CategoryEntity();
        categoria.setIdCategoria(idStore);
        categoria.setCategoria("Comidas");
        api().uploadCategoria(categoria).execute();
        api().uploadMesasPendientes(List.of(new MesasEntity("1", 0, 0, idStore))).execute();

        SignInActivity a = start();
        TextView emailField = a.findViewById(R.id.textFieldEmail);
        a.findViewById(R.id.buttonLogin).performClick();
        // An empty email is caught before any request, so no progress dialog has been shown.
        assertEquals("Ingresa Email", emailField.getError());
        assertNull("nothing sent", ShadowDialog.getLatestDialog());

        type(a, R.id.textFieldEmail, email);
        type(a, R.id.textfieldPass, "otra");
        a.findViewById(R.id.buttonLogin).performClick();
        // A wrong password is reported on the email field, not on the password field.
        waitFor(() -> "Clave incorrecta".contentEquals(String.valueOf(emailField.getError())));

        // With the stand-in out of reach the form says so and the progress closes.
        withStubDown(() -> {
            a.findViewById(R.id.buttonLogin).performClick();
            waitFor(() -> "No se pudo iniciar sesión, intenta de nuevo".contentEquals(String.valueOf(emailField.getError())));
        });
        // No progress dialog is left showing after the failures.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        type(a, R.id.textfieldPass, "clave");
        a.findViewById(R.id.buttonLogin).performClick();
        waitFor(() -> Preferencias.getFlagStore(a));
        // Each table is polled because Room is filled asynchronously after the store flag is set.
        waitFor(() -> rows("SELECT count(*) FROM user") == 1 && rows("SELECT count(*) FROM store") == 1
                && rows("SELECT count(*) FROM products") == 1 && rows("SELECT count(*) FROM categorias") == 1
                && rows("SELECT count(*) FROM mesas") == 1 && rows("SELECT count(*) FROM roles") == 3);
        // rows returns the first column of the first row as an int here, the only store's id.
        assertEquals(idStore, rows("SELECT id FROM store"));
        assertEquals(idStore, Preferencias.getIdStore(a));
        assertEquals(1, Preferencias.getIdRol(a));
        assertEquals(owner.getUser().getId(),
                a.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE).getInt("idUser", 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // MainActivity starts only after the delay, and sign-in finishes itself.
        assertEquals(MainActivity.class.getName(), nextStarted(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void recoveryDialogSendsTheEmail() throws Exception {
        String email = ownerOnStub("Casa Beto").getUser().getEmail();
        SignInActivity a = start();
        a.findViewById(R.id.textRecuperar).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonRecuperar).performClick();
        // Recovery with an empty email is refused with a toast, not with a field error.
        assertEquals("Ingresa Email", ShadowToast.getTextOfLatestToast());

        ((EditText) d.findViewById(R.id.editTextEmail)).setText(email);
        d.findViewById(R.id.buttonRecuperar).performClick();
        TextView respuesta = d.findViewById(R.id.textViewRespuesta);
        waitFor(() -> d.findViewById(R.id.buttonOk).getVisibility() == View.VISIBLE);
        // The success answer names the email it was sent to.
        assertEquals("Te hemos enviado un correo a " + email + " con los pasos para recuperar tu clave", respuesta.getText().toString());
        d.findViewById(R.id.buttonOk).performClick();
        assertTrue(!d.isShowing());

        // A request that fails, or that the server refuses (an unknown path: 404), says so and OK closes it.
        withStubDown(() -> assertEquals("No se pudo enviar la solicitud, intenta de nuevo", recover(a, email)));
        withApiAt(stub.chartUrl(), () -> assertEquals("No se pudo enviar la solicitud, intenta de nuevo", recover(a, email)));
    }

    /** Sends this email from a new recovery dialog, waits for its OK and taps it; returns the answer shown. */
    private static String recover(SignInActivity a, String email) {
        a.findViewById(R.id.textRecuperar).performClick();
        // The latest dialog is the one just opened by the click, so each recovery uses a fresh
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editTextEmail)).setText(email);
        d.findViewById(R.id.buttonRecuperar).performClick();
        waitFor(() -> d.findViewById(R.id.buttonOk).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.buttonOk).performClick();
        assertTrue(!d.isShowing());
        // The answer is read after OK is tapped; the dialog's views stay readable once it is
        // dismissed.
        return ((TextView) d.findViewById(R.id.textViewRespuesta)).getText().toString();
    }
}
