package com.evnelin.localstore.signUpModule.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SignUpActivityTest extends AppTest {

    @Test
    public void signUpAsksForEachFieldThenCreatesTheUser() throws Exception {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        String email = newEmail();
        int[] campos = {R.id.textfieldOwnerName, R.id.textFieldEmail, R.id.textfieldPhone, R.id.textfieldPass};
        String[] valores = {"Ana", email, "5551234", "clave"};
        for (int i = 0; i < campos.length; i++) {
            EditText campo = a.findViewById(campos[i]);
            a.findViewById(R.id.buttonSignUp).performClick();
            assertEquals("Campo requerido", String.valueOf(campo.getError()));
            assertNull(shadowOf(a).getNextStartedActivity());
            campo.setText(valores[i]);
        }
        // With the stand-in out of reach the user is told so, and the form stays for another try.
        withStubDown(() -> {
            a.findViewById(R.id.buttonSignUp).performClick();
            dialogSaying("No se pudo registrar, intenta de nuevo");
        });
        // A phone typed with a plus sign, a space and a dash keeps its digits.
        ((EditText) a.findViewById(R.id.textfieldPhone)).setText("+58 555-1234");
        a.findViewById(R.id.buttonSignUp).performClick();
        // Saved with the id the stand-in gave it.
        waitFor(() -> rows("SELECT count(*) FROM user WHERE id > 0 AND email = ?", email) == 1);
        assertEquals(585551234, rows("SELECT phoneNumber FROM user"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CreateStoreActivity.class.getName(), nextStarted(a));
        assertEquals(true, Preferencias.getFlagUser(a));
        // The stand-in knows the new user and password: it asks for the store next.
        assertEquals("Aun no has registrado los datos de tu negocio", api().login(email, "clave").execute().body().getMsg());
    }
}
