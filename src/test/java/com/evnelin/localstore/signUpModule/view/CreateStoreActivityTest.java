/*
 * Walks the store creation form from a user saved both on the server and in Room, through
 * validation, a failed create and a successful one. The user id is saved in preferences before the
 * activity starts. After success the test checks the preferences, the local store row, the next
 * activity, and that the server's login now returns the new store.
 */
package com.evnelin.localstore.signUpModule.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.signUpModule.DataBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

public class CreateStoreActivityTest extends AppTest {

    @Test
    public void createStorePreviewsTheUrlAndCreatesTheStore() throws Exception {
        UserEntity user = userOnStub();
        db().getUserDao().insert(user);
        Preferencias.saveFlagDatosUser(app, user.getId());

        CreateStoreActivity a = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
        EditText nombre = a.findViewById(R.id.textfieldNombreNegocio);
        EditText descripcion = a.findViewById(R.id.textFieldDescripcion);
        EditText direccion = a.findViewById(R.id.textfieldDireccion);
        nombre.setText("Mi Tienda");
        // The URL preview updates as the name is typed, with the space turned into a dash.
        assertEquals("https://tienda.example/Mi-Tienda", ((TextView) a.findViewById(R.id.identificadorUrl)).getText().toString());

        a.findViewById(R.id.buttonCreateStore).performClick();
        // Fields are checked one per click: the first click stops at the description and the
        // second at the address. No store flag is set by either.
        assertEquals("Campo requerido", String.valueOf(descripcion.getError()));
        descripcion.setText("Comida casera");
        a.findViewById(R.id.buttonCreateStore).performClick();
        assertEquals("Campo requerido", String.valueOf(direccion.getError()));
        assertFalse(Preferencias.getFlagStore(a));

        // The saved user reaches the screen from Room, as it does while one types.
        Field savedUser = CreateStoreActivity.class.getDeclaredField("userEntity");
        // getDeclaredField throws NoSuchFieldException if the field is renamed, and setAccessible
        // lets the test read it although it is private.
        savedUser.setAccessible(true);
        waitFor(() -> {
            try {
                return savedUser.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // nanoTime makes the name, and so the URL, distinct for each run.
        String name = "Mi Tienda " + System.nanoTime();
        nombre.setText(name);
        direccion.setText("Calle 1");
        // With the stand-in out of reach the user is told so, and the form stays for another try.
        withStubDown(() -> {
            a.findViewById(R.id.buttonCreateStore).performClick();
            dialogSaying("No se pudo crear el negocio, intenta de nuevo");
        });
        a.findViewById(R.id.buttonCreateStore).performClick();
        waitFor(() -> Preferencias.getFlagStore(a));
        int idStore = Preferencias.getIdStore(a);
        // The owner is saved with role id 1.
        assertEquals(1, Preferencias.getIdRol(a));
        waitFor(() -> rows("SELECT count(*) FROM store WHERE id = ?", idStore) == 1);
        // Advancing the main looper by three seconds lets a delayed start of MainActivity run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted(a));
        // The owner can now sign in to that store.
        DataBean data = api().login(user.getEmail(), "clave").execute().body().getData();
        assertEquals(idStore, data.getStore().getId());
        // The stored URL is the name with each space replaced by a dash.
        assertEquals(name.replace(" ", "-"), data.getStore().getStoreUrl());
        // The phone number is never typed on this form, so it comes from the saved user record.
        assertEquals("5551234", data.getStore().getWhatsApp());
    }
}
