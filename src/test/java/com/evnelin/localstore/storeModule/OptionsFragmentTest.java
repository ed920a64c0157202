/*
 * Opens the options list of a signed-in owner and clicks each of its four rows in turn. Rows with
 * a link first ask for confirmation, then start ACTION_VIEW on the expected URI. The row without
 * one opens a chooser wrapping an ACTION_SEND mail. A last click on the rating row, with activity
 * checks turned on, expects a toast instead of a crash.
 */
package com.evnelin.localstore.storeModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;

import org.junit.Test;

public class OptionsFragmentTest extends AppTest {

    @Test
    public void eachOptionOpensItsPlace() throws Exception {
        signedInOwner("Casa Lola");
        open(R.id.nav_options);
        // Waits until position 3 has a holder, so all four rows are laid out before any is
        // clicked.
        waitFor(() -> activity.findViewById(R.id.recyclerViewOptions) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerViewOptions)).findViewHolderForAdapterPosition(3) != null);
        RecyclerView rows = activity.findViewById(R.id.recyclerViewOptions);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Index i matches row i, and null marks the mail row, which has no URL to compare.
        String[] urls = {"https://www.instagram.com/tienda.demo/", null, "https://catalogo.example/Barbecue",
                "market://details?id=com.evnelin.localstore"};
        for (int i = 0; i < 4; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Idling the main looper runs the work the click posted, so the dialog or started
            // intent is there to inspect.
            shadowOf(getMainLooper()).idle();
            Intent started;
            if (urls[i] == null) {
                started = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, mail.getAction());
                assertEquals("soporte@tienda.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            } else {
                answer(AlertDialog.BUTTON_POSITIVE);
                started = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(urls[i], started.getDataString());
            }
        }

        // With no app for the store link, rating shows a message instead of crashing.
        shadowOf(app).checkActivities(true);
        // checkActivities makes starting an intent that no installed activity resolves fail as it
        // would on a device, and the market link resolves to nothing here.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(toastSays("No se encontro app de Google Play"));
    }
}
