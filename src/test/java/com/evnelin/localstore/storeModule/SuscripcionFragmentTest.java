/*
 * Covers the payments screen: the trial plan and expiry date shown for a new store, the plan
 * sheet, and the upload of a purchase found in the local pagos table. With billing never connected
 * in the test, the sheet's client is not ready and its plan list stays empty. Inserting a payment
 * row makes the app report it as pending and send it. The server then holds subscription type 2
 * and an expiry moved 30 days.
 */
package com.evnelin.localstore.storeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.signUpModule.DataBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

public class SuscripcionFragmentTest extends AppTest {

    @Test
    public void showsThePlanListsNoPlanUnpaidAndUploadsAPendingPayment() throws Exception {
        DataBean owner = signedInOwner("Casa Lola");
        StoreEntity store = owner.getStore();
        open(R.id.nav_pagos);
        waitFor(() -> activity.findViewById(R.id.textViewPlan) != null
                && "Prueba Gratis".equals(text(R.id.textViewPlan)));
        assertEquals(store.getExpirationDate(), text(R.id.textViewVigencia));

        activity.findViewById(R.id.buttonBottomModal).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ModalSocial") != null);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ModalSocial");
        waitFor(() -> sheet.getView() != null);
        // billingClient is private to the sheet class, so reflection reads it to check that it
        // never became ready.
        Field billing = BottomSheetDialogFragment.class.getDeclaredField("billingClient");
        billing.setAccessible(true);
        assertFalse(((BillingClient) billing.get(sheet)).isReady());
        assertEquals(0, ((RecyclerView) sheet.requireView().findViewById(R.id.recyclerViewPlanes)).getAdapter().getItemCount());

        // Stands for a purchase the Play service completed: only a test inserts it.
        PagosEntity pago = new PagosEntity();
        // nanoTime gives a fresh purchase id, since the server records each id only once.
        pago.setIdPago("GPA.1234-" + System.nanoTime());
        // The 30 in the product title is the number of days the server adds to the subscription.
        pago.setProducto("Plan 30 días");
        pago.setDescripcion("Suscripción por 30 días");
        pago.setPrecio("US$ 5.00");
        pago.setToken("token");
        pago.setIdStore(store.getId());
        db().pagosDao().insert(pago);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(pago.getIdPago() + ": Tienes un pago Pendiente por procesar!", ShadowToast.getTextOfLatestToast());
        // Waits on the local pagos table and then for any progress dialog to close before asking
        // the server, so the upload has finished.
        waitFor(() -> rows("SELECT stado FROM pagos") == 1);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        StoreEntity onServer = api().login(owner.getUser().getEmail(), "clave").execute().body().getData().getStore();
        assertEquals(2, onServer.getSubscriptionType());
        // The trial expiry lies after today, so the server counts the 30 days from it: a trial
        // ending 15 days from now becomes 45 days from now.
        assertEquals(LocalDate.parse(store.getExpirationDate()).plusDays(30).toString(), onServer.getExpirationDate());
    }
}
