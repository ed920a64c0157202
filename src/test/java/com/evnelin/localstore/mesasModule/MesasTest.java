/*
 * Drives the tables screens of MainActivity under Robolectric, seeding Room and the server
 * directly and then acting through clicks, taps, long presses, dialogs and toolbar actions.
 * Helpers find views by their visible text, climb to the nearest clickable ancestor and idle the
 * main looper after each action, so the next check sees its effects. owner signs in and records
 * idStore, which the seeding helpers and the server queries use, so it runs first in each test.
 * Results are checked both in Room through SQL and in the server's open-order list.
 */
package com.evnelin.localstore.mesasModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.signUpModule.DataBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The tables screens, used from MainActivity the way a user does, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
public class MesasTest extends AppTest {

    /**
     * Set by owner() and zero before it, so helpers using it must run after owner().
     */
    private int idStore;

    private DataBean owner() throws Exception {
        DataBean data = signedInOwner("Cafe Central");
        idStore = data.getStore().getId();
        return data;
    }

    private View screen() {
        // The navigation host's view, which holds whichever fragment is current.
        return activity.findViewById(R.id.nav_host_fragment_content_main);
    }

    private static View dialogView() {
        // The decor view of the latest dialog, so it must be read right after the intended dialog
        // opens.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The view showing exactly this text under root, or null. */
    private static TextView text(View root, String text) {
        // Compares the whole displayed text and searches depth-first, returning the first match in
        // child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows the text, once it shows. */
    private static void tap(View root, String text) {
        waitFor(() -> text(root, text) != null);
        View v = text(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idling runs the work the click posted before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Holds a finger on the row that shows the text for a second, then lifts it. */
    private static void longPress(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Both events share the down time. The looper advances one second between them so the
        // long-press timeout fires before the release.
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }

    private void mesa(String nombre, int estado) {
        // Inserts straight into Room under the current store, bypassing the create dialog.
        db().getMesaDao().insert(new MesasEntity(nombre, estado, 1, idStore));
    }

    /**
     * An unsaved order for two people. In these tests estado 1 shows the table busy and 2 shows it
     * delivered.
     */
    private PedidoMesa pedido(String mesa, int estado) {
        PedidoMesa p = new PedidoMesa();
        p.setMesa(mesa);
        p.setEncargado("Ana");
        p.setNumeroPersonas(2);
        p.setEstado(estado);
        p.setIdStore(idStore);
        return p;
    }

    /**
     * Two coffees at 2.5 and one bread at 1.0, totalling 6.00, the total the busy-table sheet
     * shows.
     */
    private static List<DescripcionPedidoMesa> lineas(int idPedido) {
        return Arrays.asList(new DescripcionPedidoMesa(idPedido, "Cafe", 2.5, 2, 11),
                new DescripcionPedidoMesa(idPedido, "Pan", 1.0, 1, 12));
    }

    /** A table order stored on the stand-in, as a device registers it; returns its server id. */
    private int enServidor(PedidoMesa p) throws Exception {
        // Posts the order with its lines tied to id 0 and returns the id the server assigned.
        return api().updateStatusMesaOnline(new PedidoMesaPayload(p, lineas(0))).execute().body().getData();
    }

    /** Saves a table order with its lines in Room; returns its local id. */
    private int local(PedidoMesa p) {
        db().getPedidoMesaDao().insert(p);
        // Takes the new order's id as the largest id, so it relies on this insert being the latest
        // row.
        int id = (int) rows("SELECT max(id) FROM pedidoMesa");
        for (DescripcionPedidoMesa l : lineas(id)) db().getPedidoMesaDao().insertDescripcionPedidoMesa(l);
        return id;
    }

    private List<PedidosMesaBean> ordenesEnServidor() throws Exception {
        return api().getOrdenes(idStore).execute().body();
    }

    @Test
    public void tablesGridCreateTableAndSync() throws Exception {
        DataBean data = owner();
        mesa("M1", 0);
        mesa("M2", 1);
        mesa("M3", 2);
        // A delivered table order and a sale, both still on the device only.
        local(pedido("M3", 2));
        PedidosEntity venta = new PedidosEntity();
        venta.setId(7.5);
        venta.setTotalPedido("6.0");
        venta.setIdStore(idStore);
        db().pedidoDao().InsertPedido(venta);

        open(R.id.nav_mesa_new);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewMesas);
        // Three children mean all tables are bound. At this width the grid has three columns.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View m2 = (View) text(grid, "M2").getParent();
        View m3 = (View) text(grid, "M3").getParent();
        View m1 = (View) text(grid, "M1").getParent();
        // Estado 1 shows espera and 2 shows entregado, while a free table hides the label.
        assertEquals("espera", ((TextView) m2.findViewById(R.id.textViewEstadoMesa)).getText().toString());
        assertEquals("entregado", ((TextView) m3.findViewById(R.id.textViewEstadoMesa)).getText().toString());
        assertEquals(View.GONE, m1.findViewById(R.id.textViewEstadoMesa).getVisibility());

        // Only the owner's role may create tables.
        Dialog before = ShadowDialog.getLatestDialog();
        // Role 2 is refused with a toast, and the latest dialog is still the one from before,
        // compared by identity.
        Preferencias.saveRol(app, 2);
        click(screen(), R.id.floating_action_button);
        assertEquals("No tienes permisos para esa acción", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Role 1 is restored so the next creation is allowed.
        Preferencias.saveRol(app, 1);

        click(screen(), R.id.floating_action_button);
        Dialog crear = ShadowDialog.getLatestDialog();
        // With an empty name the dialog stays open.
        click(dialogView(), R.id.buttonCrearMesa);
        assertTrue(crear.isShowing());
        ((EditText) crear.findViewById(R.id.textFielNameMesa)).setText("M1");
        // M1 already exists: the dialog closes, but the table count stays at 3.
        click(dialogView(), R.id.buttonCrearMesa);
        waitFor(() -> !crear.isShowing());
        assertEquals(3, rows("SELECT count(*) FROM mesas"));

        click(screen(), R.id.floating_action_button);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textFielNameMesa)).setText("M5");
        click(dialogView(), R.id.buttonCrearMesa);
        waitFor(() -> text(grid, "M5") != null);
        assertEquals(4, rows("SELECT count(*) FROM mesas"));
        // A long press on the last table (M5, free) is consumed: releasing it opens nothing.
        Dialog creada = ShadowDialog.getLatestDialog();
        longPress(grid, "M5");
        assertEquals(creada, ShadowDialog.getLatestDialog());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // One save syncs the pending tables, the finish of the delivered M3 order and the sale,
        // whose estado becomes 1.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        waitFor(() -> rows("SELECT count(*) FROM mesas WHERE estadoEnviado = 0") == 0
                && rows("SELECT estadoTerminadoEnviado FROM pedidoMesa") == 1
                && rows("SELECT estado FROM pedidos") == 1);
        // Logging in again returns the store's tables from the server, which shows that M5 was
        // uploaded.
        List<MesasEntity> enServidor = api().login(data.getUser().getEmail(), "clave").execute().body().getData().getMesas();
        assertTrue(enServidor.stream().anyMatch(m -> m.getMesa().equals("M5")));

        // A second table is delivered while the first one's upload is still unanswered (answers
        // held back): the stand-in gets each order once.
        List<Runnable> respuestas = new CopyOnWriteArrayList<>();
        // Callbacks are queued in respuestas instead of run, so the device only learns of the
        // uploads when they are replayed at the end.
        Retrofit live = swapRetrofit(MyClientRetrofit.getInstance(), r -> r.newBuilder().callbackExecutor(respuestas::add).build());
        // The OkHttp dispatcher reports when the network calls have finished, even though their
        // callbacks still wait.
        Dispatcher http = ((OkHttpClient) live.callFactory()).dispatcher();
        local(pedido("M5", 2));
        // The finished M5 order reaches the server with no tap, while the answer to that upload
        // stays queued.
        waitFor(() -> ordenesDe("M5") == 1);
        local(pedido("M1", 2));
        // A second finished order triggers another sync while M5 is unconfirmed locally. Waiting
        // for no running calls ensures no second M5 post is still in flight.
        waitFor(() -> ordenesDe("M1") == 1 && http.runningCallsCount() == 0);
        swapRetrofit(MyClientRetrofit.getInstance(), r -> live);
        // Replays the held answers against the restored client. The server must still hold only
        // one M5 order.
        respuestas.forEach(Runnable::run);
        assertEquals(1, ordenesDe("M5"));
    }

    /** How many open orders of this table the stand-in holds. */
    private long ordenesDe(String mesa) {
        // Wraps the checked exception so this can run inside waitFor conditions.
        try {
            return ordenesEnServidor().stream().filter(o -> o.getMesa().equals(mesa)).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void takeAnOrderOnlineAndWithTheStandInDown() throws Exception {
        owner();
        mesa("M1", 0);
        mesa("M2", 0);
        // The two products sit in different categories, so filtering by Bebidas hides Pan.
        producto(1, "Cafe", "2.50", "Bebidas");
        producto(2, "Pan", "1.00", "Panaderia");
        open(R.id.nav_mesa_new);
        registrar("M1");
        // Confirming on the table opens the order screen.
        assertEquals(R.id.nav_mesas_orden, nav().getCurrentDestination().getId());
        RecyclerView lineas = activity.findViewById(R.id.recyclerViewOrden);

        // Validation checks the guest count first, then whether the order has lines.
        click(screen(), R.id.buttonRegistrarPedido);
        assertEquals("Ingrese la cantidad de personas", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editTextPersonas)).setText("3");
        click(screen(), R.id.buttonRegistrarPedido);
        assertEquals("Agrega articulos a la orden", ShadowToast.getTextOfLatestToast());

        agregar("Bebidas", "Cafe");
        waitFor(() -> cantidad(lineas, "Cafe").equals("1"));
        // Picking a product already in the order keeps a single row.
        agregar("", "Cafe");
        assertEquals(1, rows("SELECT count(*) FROM descripcionPedidoMesa"));
        // The price text 2.50 is stored as 2.5, checked as 25 so the comparison stays integral.
        assertEquals(25, rows("SELECT precioUnitario * 10 FROM descripcionPedidoMesa"));
        linea(lineas, "Cafe", R.id.buttonAgregar);
        waitFor(() -> cantidad(lineas, "Cafe").equals("2"));
        linea(lineas, "Cafe", R.id.buttonQuitar);
        waitFor(() -> cantidad(lineas, "Cafe").equals("1"));
        // Removing the last unit deletes the line itself.
        linea(lineas, "Cafe", R.id.buttonQuitar);
        waitFor(() -> text(lineas, "Cafe") == null);
        agregar("", "Pan");
        agregar("", "Cafe");
        waitFor(() -> text(lineas, "Cafe") != null && text(lineas, "Pan") != null);
        // Eliminar removes the whole line at once.
        linea(lineas, "Pan", R.id.buttonEliminar);
        waitFor(() -> text(lineas, "Pan") == null);

        // Leaving and coming back reuses the same order.
        activity.onSupportNavigateUp();
        shadowOf(getMainLooper()).idle();
        registrar("M1");
        waitFor(() -> text(activity.findViewById(R.id.recyclerViewOrden), "Cafe") != null);
        assertEquals(1, rows("SELECT count(*) FROM pedidoMesa"));

        ((EditText) activity.findViewById(R.id.editTextPersonas)).setText("3");
        click(screen(), R.id.buttonRegistrarPedido);
        // After success, confirming the dialog returns to the tables grid.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && mensaje().equals("Pedido enviado con exito!"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.id.nav_mesa_new, nav().getCurrentDestination().getId());
        waitFor(() -> rows("SELECT estado FROM mesas WHERE mesa = 'M1'") == 1);
        assertEquals(1, rows("SELECT estado FROM pedidoMesa WHERE mesa = 'M1'"));
        assertEquals(1, rows("SELECT estadoEnviado FROM pedidoMesa WHERE mesa = 'M1'"));
        int idExterno = (int) rows("SELECT idExterno FROM pedidoMesa WHERE mesa = 'M1'");
        PedidosMesaBean enServidor = ordenesEnServidor().stream().filter(o -> o.getId() == idExterno).findFirst().get();
        assertEquals(3, rows("SELECT numeroPersonas FROM pedidoMesa WHERE mesa = 'M1'"));
        assertEquals("M1", enServidor.getMesa());
        // The product id reaches the server as text.
        assertEquals("1", enServidor.getDescripcion().get(0).getIdProducto());

        registrar("M2");
        agregar("", "Pan");
        waitFor(() -> text(activity.findViewById(R.id.recyclerViewOrden), "Pan") != null);
        ((EditText) activity.findViewById(R.id.editTextPersonas)).setText("2");
        // With the server down the order is still registered locally, but estadoEnviado stays 0.
        withStubDown(() -> {
            click(screen(), R.id.buttonRegistrarPedido);
            waitFor(() -> mensaje().startsWith("No se pudo enviar el pedido"));
            answer(AlertDialog.BUTTON_POSITIVE);
        });
        assertEquals(R.id.nav_mesa_new, nav().getCurrentDestination().getId());
        waitFor(() -> rows("SELECT estado FROM mesas WHERE mesa = 'M2'") == 1);
        assertEquals(1, rows("SELECT estado FROM pedidoMesa WHERE mesa = 'M2'"));
        assertEquals(0, rows("SELECT estadoEnviado FROM pedidoMesa WHERE mesa = 'M2'"));

        // With the stand-in back, a manual sync and then serving the table send that order once.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0));
        tap(activity.findViewById(R.id.recyclerViewMesas), "M2");
        // Delivering M2 sends its unsent order and then its finish, leaving no open M2 order on
        // the server.
        click(dialogView(), R.id.buttonEntregarPedido);
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> rows("SELECT estadoTerminadoEnviado FROM pedidoMesa WHERE mesa = 'M2'") == 1);
        assertTrue(ordenesEnServidor().stream().noneMatch(o -> o.getMesa().equals("M2")));

        // Rebuilt by the system, e.g. on rotation, an open product picker closes instead of crashing.
        registrar("M2");
        click(screen(), R.id.buttonAgregar);
        // Opens the product picker so the recreation starts with it shown.
        recreateClosing(R.id.editTextFiltro);
    }

    private void producto(int id, String nombre, String precio, String categoria) {
        ProductEntity p = new ProductEntity();
        p.setId(id);
        p.setProductName(nombre);
        p.setPriceProduct(precio);
        p.setCategory(categoria);
        p.setStatus("1");
        db().productDao().insert(p);
    }

    private void registrar(String mesa) {
        tap(activity.findViewById(R.id.recyclerViewMesas), mesa);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    private static String mensaje() {
        TextView m = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    /** Opens the product picker, filters it by category when given, and picks the product. */
    private void agregar(String categoria, String producto) {
        click(screen(), R.id.buttonAgregar);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = dialogView();
        if (!categoria.isEmpty()) {
            // Pan appears only once the list has loaded. Waiting for it, and then for it to
            // vanish, shows the filter has applied.
            waitFor(() -> text(root, "Pan") != null);
            ((EditText) root.findViewById(R.id.editTextFiltro)).setText(categoria);
            waitFor(() -> text(root, "Pan") == null);
        }
        tap(root, producto);
        // Picking closes the dialog, and idling lets the line insert reach the list.
        waitFor(() -> !picker.isShowing());
        shadowOf(getMainLooper()).idle();
    }

    private static String cantidad(RecyclerView lineas, String producto) {
        TextView item = text(lineas, producto);
        // Returns empty text when the product is not listed, so waits can poll without null
        // checks.
        return item == null ? "" : ((TextView) ((View) item.getParent()).findViewById(R.id.cantidad)).getText().toString();
    }

    private void linea(RecyclerView lineas, String producto, int boton) {
        // The text view's parent is the row that holds the plus, minus and delete buttons.
        click((View) text(lineas, producto).getParent(), boton);
    }

    @Test
    public void busyTableDeliverCancelModify() throws Exception {
        owner();
        // M1 to M3 each get an order that is registered and already on the server, stored locally
        // with its server id, and each table is marked busy.
        for (String m : new String[]{"M1", "M2", "M3"}) {
            PedidoMesa p = pedido(m, 1);
            p.setEstadoEnviado(1);
            p.setIdExterno(enServidor(p));
            local(p);
            mesa(m, 1);
        }
        // M4 is busy with no order on this device.
        mesa("M4", 1);
        open(R.id.nav_mesa_new);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewMesas);

        // Busy on the server, with no order on this device: the sheet lists nothing and offers no action.
        tap(grid, "M4");
        assertEquals(View.GONE, dialogView().findViewById(R.id.buttonEntregarPedido).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        tap(grid, "M1");
        View sheet = dialogView();
        // The total 6.00 shows once the lines load, and 5.00 is the coffee line, 2 × 2.50.
        waitFor(() -> text(sheet, "6.00") != null);
        assertNotNull(text(sheet, "Encargado: Ana"));
        assertNotNull(text(sheet, "x2"));
        assertNotNull(text(sheet, "5.00"));
        // Delivering copies the order into a sale with its two lines and total 6, finishes the
        // order and frees the table.
        click(sheet, R.id.buttonEntregarPedido);
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> rows("SELECT count(*) FROM descripcion") == 2 && rows("SELECT count(*) FROM pedidos") == 1);
        assertEquals(6, rows("SELECT totalPedido FROM pedidos"));
        assertEquals(2, rows("SELECT estado FROM pedidoMesa WHERE mesa = 'M1'"));
        assertEquals(0, rows("SELECT estado FROM mesas WHERE mesa = 'M1'"));

        int idM2 = (int) rows("SELECT idExterno FROM pedidoMesa WHERE mesa = 'M2'");
        tap(grid, "M2");
        // Cancelling deletes the order locally and on the server and frees the table.
        click(dialogView(), R.id.buttonCancelar);
        answer(AlertDialog.BUTTON_POSITIVE);
        waitForToast("Pedido Cancelado");
        assertEquals(0, rows("SELECT count(*) FROM pedidoMesa WHERE mesa = 'M2'"));
        assertEquals(0, rows("SELECT estado FROM mesas WHERE mesa = 'M2'"));
        assertTrue(ordenesEnServidor().stream().noneMatch(o -> o.getId() == idM2));

        int idM3 = (int) rows("SELECT idExterno FROM pedidoMesa WHERE mesa = 'M3'");
        tap(grid, "M3");
        // Modifying opens the order screen with the order's lines, reopens the order, frees the
        // table and deletes the order on the server.
        click(dialogView(), R.id.buttonModificarOrden);
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.nav_mesas_orden);
        waitFor(() -> text(activity.findViewById(R.id.recyclerViewOrden), "Pan") != null);
        assertEquals(0, rows("SELECT estado FROM pedidoMesa WHERE mesa = 'M3'"));
        assertEquals(0, rows("SELECT estado FROM mesas WHERE mesa = 'M3'"));
        assertTrue(ordenesEnServidor().stream().noneMatch(o -> o.getId() == idM3));

        // Rebuilt by the system, e.g. on rotation, an open table sheet closes instead of crashing.
        activity.onSupportNavigateUp();
        shadowOf(getMainLooper()).idle();
        // Opens M4's sheet so the recreation starts with it shown.
        tap(activity.findViewById(R.id.recyclerViewMesas), "M4");
        recreateClosing(R.id.buttonEntregarPedido);
    }

    @Test
    public void tableOrdersFromTheStandIn() throws Exception {
        owner();
        PedidoMesa p = pedido("M7", 1);
        p.setEncargado("Luis");
        // This order exists only on the server.
        int id = enServidor(p);
        open(R.id.nav_pediosMesa);
        // The orders screen lists server orders by their server id, and tapping one shows its
        // detail dialog.
        tap(screen(), "Pedido: #" + id);
        assertNotNull(text(screen(), "Mesa: M7"));
        assertNotNull(text(screen(), "Encargado: Luis"));
        View detalle = dialogView();
        // The detail shows the lines from lineas, product 11 with x2 and x1.
        waitFor(() -> text(detalle, "x2") != null);
        assertNotNull(text(detalle, "M7"));
        assertNotNull(text(detalle, "11"));
        assertNotNull(text(detalle, "x1"));

        // Rebuilt by the system, e.g. on rotation, the detail closes instead of crashing.
        recreateClosing(R.id.mesa);
    }
}
