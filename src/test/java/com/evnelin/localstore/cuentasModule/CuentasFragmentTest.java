/*
 * Tests the staff accounts screen and the sign-in of a staff account the owner made. The first
 * test seeds one account on the server and two roles in Room, then creates, edits and deletes
 * accounts through the form dialog. After each step it compares the list and the server's account
 * list, and finally checks that both form dialogs close when the activity is recreated. The second
 * test signs in as a staff account with role 2, waits for its user row in Room, and checks which
 * drawer entries the main screen shows.
 */
package com.evnelin.localstore.cuentasModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.R;
import com.evnelin.localstore.signUpModule.DataBean;
import com.evnelin.localstore.signUpModule.view.SignInActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class CuentasFragmentTest extends AppTest {

    /**
     * The store whose accounts onServer reads; set at the start of the test.
     */
    private int idStore;

    /**
     * The server's accounts for the store, in the order that the index checks below rely on.
     */
    private List<CuentasBean> onServer() throws Exception {
        return api().getCuentas(idStore).execute().body();
    }

    /**
     * Finds the form by its "Dialog" tag among the child fragments of the current navigation
     * fragment, once its view exists. The lookup is repeated because the pattern variable lives
     * only inside the lambda.
     */
    private DialogFragment dialog() {
        waitFor(() -> activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("Dialog") instanceof DialogFragment d && d.getView() != null);
        return (DialogFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("Dialog");
    }

    /** Waits until the form's role drop-down holds the roles (the form reads them from Room on another thread). */
    private static void rolesLoaded(View form, int count) {
        AutoCompleteTextView roles = form.findViewById(R.id.spinnerTemporadas);
        waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getCount() == count);
    }

    @Test
    public void listsCreatesEditsAndDeletesStaffAccounts() throws Exception {
        DataBean owner = signedInOwner("Casa Lola");
        idStore = owner.getStore().getId();
        // The store's roles need not be numbered 1, 2, 3 in list order: here Mesero (2) comes first.
        db().getRolDao().insertRoles(owner.getRoles().subList(1, 3));
        // Created straight on the server with role 3, so the list opens with one row.
        CuentasBean cocina = new CuentasBean("Pedro", newEmail(), "1234", 3, "Cocina");
        cocina.setIdStore(idStore);
        api().crearCuenta(cocina).execute();
        open(R.id.nav_cuentas);
        waitFor(() -> activity.findViewById(R.id.recyclerViewCuentas) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerViewCuentas)).getAdapter().getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.recyclerViewCuentas);

        shadowOf(activity).clickMenuItem(R.id.action_save);
        View form = dialog().requireView();
        String email = newEmail();
        type(form, R.id.textfieldNombre, "Maria");
        type(form, R.id.textFieldEmail, email);
        rolesLoaded(form, 2);
        choose(form.findViewById(R.id.spinnerTemporadas), 0);
        // The button is pressed once with the password still empty, then again after the password
        // is typed.
        form.findViewById(R.id.buttonCrearCuenta).performClick();
        type(form, R.id.textfieldPass, "clave9");
        form.findViewById(R.id.buttonCrearCuenta).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, onServer().size());
        // The new account is second on the server and has the first role in the drop-down, Mesero.
        assertEquals("Mesero", onServer().get(1).getRol());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        View edit = dialog().requireView();
        assertEquals(email, text(edit, R.id.textFieldEmail));
        rolesLoaded(edit, 2);
        type(edit, R.id.textfieldNombre, "Maria Jose");
        // Index 1 of the two roles in Room is Cocina.
        choose(edit.findViewById(R.id.spinnerTemporadas), 1);
        edit.findViewById(R.id.buttonCrearCuenta).performClick();
        waitForToast("Cuenta editada con exito!");
        assertEquals("Maria Jose|Cocina", onServer().get(1).getUserName() + "|" + onServer().get(1).getRol());
        // The list asks the server again after the edit; let that answer land before the delete,
        // so it cannot come in after the list fetched for the delete.
        waitFor(() -> rowTexts(list, R.id.textViewUserName).equals("Pedro|Maria Jose"));

        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Deletes the first row, the seeded account, through the delete button of its edit form.
        dialog().requireView().findViewById(R.id.buttonEliminar).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Only the account created above remains.
        assertEquals(email, onServer().get(0).getEmail());

        // Rebuilt by a rotation, with no screen to report to, the edit and create dialogs close.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Both form dialogs, edit and create, must be showing before the recreation.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.buttonCrearCuenta) != null).count() == 2);
        recreateClosing(R.id.buttonCrearCuenta);
    }

    @Test
    public void aStaffAccountSignsInWithItsRolesMenu() throws Exception {
        DataBean owner = signedInOwner("Casa Lola");
        String email = newEmail();
        CuentasBean mesero = new CuentasBean("Luis", email, "clave5", 2, "Mesero");
        mesero.setIdStore(owner.getStore().getId());
        // The server answers 200 when it creates the account.
        assertEquals(200, api().crearCuenta(mesero).execute().body().getCode());

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) signIn.findViewById(R.id.textFieldEmail)).setText(email);
        ((TextView) signIn.findViewById(R.id.textfieldPass)).setText("clave5");
        signIn.findViewById(R.id.buttonLogin).performClick();
        waitFor(() -> {
            // Advances the main looper one second on each poll, so the sign-in screen's delayed
            // step can run until it finishes.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return signIn.isFinishing();
        });
        // The 3 s the sign-in screen waits are simulated here: let its background save of the
        // staff user land before the main screen reads it.
        waitFor(() -> rows("SELECT count(*) FROM user WHERE email = ?", email) == 1);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starts the main screen with the exact intent the sign-in sent.
        Menu menu = Robolectric.buildActivity(MainActivity.class, next).setup().get()
                .<NavigationView>findViewById(R.id.nav_view).getMenu();
        // Role 2 keeps the new-table and options entries, as in the role check of the main screen
        // test.
        assertNotNull(menu.findItem(R.id.nav_mesa_new));
        assertNotNull(menu.findItem(R.id.nav_options));
        for (int hidden : new int[]{R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_pediosMesa, R.id.nav_datos_tienda, R.id.nav_cuentas}) {
            assertNull(menu.findItem(hidden));
        }
    }
}
