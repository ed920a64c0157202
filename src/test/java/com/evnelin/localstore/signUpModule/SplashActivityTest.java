/*
 * Launches the splash screen three times, saving more to preferences before each launch, and
 * checks which activity it starts. With nothing saved it starts sign-in. Once a user id is saved
 * it starts store creation, and once a store id is saved too it starts the main screen.
 */
package com.evnelin.localstore.signUpModule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.signUpModule.view.CreateStoreActivity;
import com.evnelin.localstore.signUpModule.view.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    private String routeOf() {
        // Builds and fully sets up a new splash activity and returns the class name of the
        // activity it started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return nextStarted(splash);
    }

    @Test
    public void routesByWhatIsSaved() {
        assertEquals(SignInActivity.class.getName(), routeOf());
        Preferencias.saveFlagDatosUser(app, 7);
        assertEquals(CreateStoreActivity.class.getName(), routeOf());
        Preferencias.saveFlagDatosStore(app, 9);
        assertEquals(MainActivity.class.getName(), routeOf());
    }
}
