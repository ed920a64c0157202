/*
 * Drives the main screen through its drawer, toolbar actions and start-up work, with a signed-in
 * store owner and a new activity for each scenario. The drawer tests read the menu back as a
 * string of resource entry names and compare it against the saved role, then tap every destination
 * and check that it opens and the drawer closes. Other tests confirm the first-run promo twice and
 * check the QR share and menu intents. A final test seeds a finished sale and a closed table order
 * in Room and waits for both to be marked as sent and for the server to stop listing the order as
 * open.
 */
package com.evnelin.localstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.signUpModule.DataBean;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MainActivityTest extends AppTest {

    /**
     * The order here sets the order of names in the string from entradas, whatever order the menu
     * itself uses.
     */
    private static final int[] DESTINOS = {R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow,
            R.id.nav_mesa_new, R.id.nav_pediosMesa, R.id.nav_datos_tienda, R.id.nav_pagos,
            R.id.nav_cuentas, R.id.nav_options};

    /**
     * Keeps only the ids that the drawer menu still holds, joined by single spaces and trimmed.
     * With role 2 this gives "nav_home nav_mesa_new nav_options", and a menu with none of them
     * gives an empty string.
     */
    private static String entradas(MainActivity a) {
        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        StringBuilder s = new StringBuilder();
        for (int id : DESTINOS) {
            if (menu.findItem(id) != null) s.append(a.getResources().getResourceEntryName(id)).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Reads the standard message view, so it only suits dialogs built with a plain message, such
     * as the promo's answer.
     */
    private static String mensaje(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void drawerHeaderShowsTheStoreAndEntriesFollowTheRole() throws Exception {
        DataBean owner = signedInOwner("Casa Ana");
        MainActivity a = startMainActivity();
        NavigationView nav = a.findViewById(R.id.nav_view);
        TextView tienda = nav.getHeaderView(0).findViewById(R.id.textViewNameStore);
        TextView dueno = nav.getHeaderView(0).findViewById(R.id.textViewNameOwner);
        ImageView logo = nav.getHeaderView(0).findViewById(R.id.imageView);
        // The user and the store come from two Room queries that answer in either order.
        waitFor(() -> "Casa Ana".contentEquals(tienda.getText()) && logo.getDrawable() != null
                && dueno.getText().length() > 0);
        // The owner line of the header shows the user's email, not a name.
        assertEquals(owner.getUser().getEmail(), dueno.getText().toString());
        // Before any role is saved, the signed-in owner sees all nine entries.
        assertEquals("nav_home nav_gallery nav_slideshow nav_mesa_new nav_pediosMesa nav_datos_tienda "
                + "nav_pagos nav_cuentas nav_options", entradas(a));
        // Each new activity reads the saved role when it builds its menu, so the saved role
        // applies only to activities started after it.
        Preferencias.saveRol(app, 2);
        assertEquals("nav_home nav_mesa_new nav_options", entradas(startMainActivity()));
        Preferencias.saveRol(app, 3);
        assertEquals("nav_home nav_pediosMesa nav_options", entradas(startMainActivity()));
    }

    /** Each of the nine top-level destinations opens from the drawer. */
    @Test
    public void drawerOpensEveryTopLevelScreen() throws Exception {
        signedInOwner("Casa Ana");
        MainActivity a = startMainActivity();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        NavigationView nav = a.findViewById(R.id.nav_view);
        NavController nc = nav();
        for (int id : DESTINOS) {
            drawer.openDrawer(GravityCompat.START);
            // Gives the opening drawer one pass of waitFor before the item is tapped.
            waitFor(() -> true);
            assertTrue(nav.getMenu().performIdentifierAction(id, 0));
            waitFor(() -> nc.getCurrentDestination().getId() == id);
            assertNotNull(shown(a).getView());
            // Picking an entry must also close the drawer, or the next loop would open a drawer
            // that is already open.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void promoIsOfferedAndGrantedOnce() throws Exception {
        signedInOwner("Casa Ana");
        // Holds the answer from each run: index 0 for the first start and index 1 for the second.
        String[] respuestas = new String[2];
        for (int i = 0; i < 2; i++) {
            startMainActivity();
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.buttonDialog) != null);
            Dialog promo = ShadowDialog.getLatestDialog();
            promo.findViewById(R.id.buttonDialog).performClick();
            // The answer comes in a new dialog, so the wait ends once the latest dialog is no
            // longer the promo.
            waitFor(() -> ShadowDialog.getLatestDialog() != promo);
            respuestas[i] = mensaje(ShadowDialog.getLatestDialog());
        }
        assertTrue(respuestas[0], respuestas[0].startsWith("Felicidades! Se aplico la promocion"));
        // The grant is remembered between activities, so the second start gets the refusal text.
        assertEquals("Ya aplicaste la promocion anteriormente", respuestas[1]);
    }

    @Test
    public void sharesTheQrAndShowsTheMenu() throws Exception {
        DataBean owner = signedInOwner("Casa Ana");
        MainActivity a = startMainActivity();
        // Without the permission, the first tap only requests READ_EXTERNAL_STORAGE.
        shadowOf(a).clickMenuItem(R.id.action_share_qr);
        assertTrue(List.of(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Drops anything started so far, so the loop below sees only intents from after the grant.
        shadowOf(a).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent[] started = new Intent[1];
        // Taps again on each poll until an activity starts. The one-slot array lets the lambda
        // hand the intent back, because a lambda cannot assign a local variable.
        waitFor(() -> {
            shadowOf(a).clickMenuItem(R.id.action_share_qr);
            return (started[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri qr = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content URI from the app's own provider authority, not as a
        // file path.
        assertEquals("content", qr.getScheme());
        assertEquals("com.evnelin.localstore.provider", qr.getAuthority());
        assertTrue(send.getType(), send.getType().startsWith("image/"));

        shadowOf(a).clickMenuItem(R.id.action_show_menu);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The address ends with the store's storeUrl taken from the sign-in data.
        assertEquals("https://shop.example/" + owner.getStore().getStoreUrl(), view.getDataString());
    }

    @Test
    public void finishedSalesAndTableOrdersAreUploaded() throws Exception {
        int idStore = signedInOwner("Casa Ana").getStore().getId();
        PedidoMesa orden = new PedidoMesa();
        orden.setMesa("4");
        orden.setEncargado("Ana");
        orden.setIdStore(idStore);
        // Opens the order on the server with no lines. The returned data is the order's server id,
        // which the store then lists as open.
        int idExterno = api().updateStatusMesaOnline(new PedidoMesaPayload(orden, List.of())).execute().body().getData();
        assertTrue(abiertas(idStore).contains(idExterno));
        // Saved locally under that server id, so the upload can match the local row to the
        // server's order.
        orden.setIdExterno(idExterno);
        orden.setEstado(2);
        orden.setEstadoEnviado(1);
        db().getPedidoMesaDao().insert(orden);
        PedidosEntity venta = new PedidosEntity();
        // The line below points at the sale through this same numeric id, 1.0, and its total of 2
        // × 3.5 = 7 matches the sale's "7.00".
        venta.setId(1.0);
        venta.setTotalPedido("7.00");
        venta.setFechaPedido("2026-01-02");
        venta.setIdStore(idStore);
        db().pedidoDao().InsertPedido(venta);
        DescripcionPedidoEntity linea = new DescripcionPedidoEntity();
        linea.setIdPedido(1.0);
        linea.setIdProducto("Arepa");
        linea.setCantidad(2);
        linea.setValorUnitario(3.5);
        linea.setValorTotal(7);
        db().pedidoDao().InsertDescripcion(linea);

        startMainActivity();
        waitFor(() -> rows("SELECT count(*) FROM pedidos WHERE estado = 1") == 1
                && rows("SELECT count(*) FROM pedidoMesa WHERE estadoTerminadoEnviado = 1") == 1);
        // Uploading the finished order takes it off the server's list of open orders.
        assertFalse(abiertas(idStore).contains(idExterno));
    }

    /**
     * Ids of the orders the server currently lists for the store.
     */
    private static List<Integer> abiertas(int idStore) throws Exception {
        return api().getOrdenes(idStore).execute().body().stream().map(PedidosMesaBean::getId).toList();
    }
}
