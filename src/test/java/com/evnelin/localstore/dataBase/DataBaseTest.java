/*
 * Drives the Room data layer through MesasRepository, AppRepository and HomeRepository, and checks
 * both the local rows and what the server holds after each upload. tableOrderLifeCycle walks one
 * table order through opening, line edits, sending, deletion on the server, reopening, finishing
 * and synchronisation. Each section depends on the state the previous one left.
 * salesKeepTheirLinesUntilUploaded checks that sales and their lines stay listed until they are
 * marked or uploaded. paymentPendingUntilUploaded checks that a saved payment stays observable
 * until the store's payment update succeeds. Each test first signs in a fresh owner, whose store
 * id scopes the rows it creates.
 */
package com.evnelin.localstore.dataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.dataBase.dao.MesaDao;
import com.evnelin.localstore.dataBase.dao.PedidosModel;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoEntity;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.homeModule.models.HomeRepository;
import com.evnelin.localstore.mesasModule.MesasRepository;
import com.evnelin.localstore.mesasModule.OrdenesRepository;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.ResponseBean;
import com.evnelin.localstore.signUpModule.AppRepository;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

/** The Room data layer as the repositories drive it, against the stand-in where they upload. */
public class DataBaseTest extends AppTest {

    /** What MesaOrdenFragment does when a table is opened: reuse its pending order or start one. */
    private static int abrirOrden(MesasRepository repo, String mesa, int idStore) {
        // A nonzero result means the table already has an open order (estado 0). Only when there
        // is none is a PedidoMesa inserted, so a second call reuses the first order.
        if (repo.checkPedidoPendiente(mesa) == 0) {
            PedidoMesa pedido = new PedidoMesa();
            pedido.setMesa(mesa);
            pedido.setEncargado(repo.getUserName());
            pedido.setIdStore(idStore);
            repo.insertPedidoMesa(pedido);
        }
        // Reads back the id of the table's order in state 0, whether it was just inserted or
        // reused.
        return repo.getIdPedido(mesa, 0);
    }

    /**
     * Builds the payload from the stored header and its current lines, so local edits made before
     * the call are what the server receives.
     */
    private static DefaultResponse<Integer> subir(MesasRepository repo, int id) {
        return await(repo.subirPedidoMesa(new PedidoMesaPayload(repo.getPedido(id), repo.getPedidoMesa(id))));
    }

    /**
     * Asks the server directly, through a fresh OrdenesRepository, for the store's open table
     * orders, independent of Room.
     */
    private static List<PedidosMesaBean> ordenesEnServidor(int idStore) {
        return await(new OrdenesRepository().getOrdenes(idStore));
    }

    /**
     * One order id and one table run through every section. The order moves through estado 0
     * (open), 1 (registered) and 2 (finished).
     */
    @Test
    public void tableOrderLifeCycle() throws Exception {
        int idStore = signedInOwner("Fonda").getStore().getId();
        MesasRepository repo = new MesasRepository(app);
        MesaDao mesas = db().getMesaDao();
        // The table starts free (0). Its Room id is read once exactly one table is listed and is
        // needed later by updateMesaModificar.
        repo.crearMesa(new MesasEntity("M1", 0, 0, idStore));
        int idMesa = await(repo.getMesas(), l -> l.size() == 1).get(0).getId();
        assertEquals(1, (int) await(repo.validarMesa("M1")));
        repo.uploadMesas();
        // uploadMesas works in the background, so the test waits for the pending list to empty
        // before asking the server for the table's state.
        waitFor(() -> mesas.getMesasPendientes().isEmpty());
        assertEquals(0, (int) await(repo.validarEstadoMesa("M1", idStore)).getData());

        // Taking the order: opening the table again reuses the pending order and its lines.
        int id = abrirOrden(repo, "M1", idStore);
        assertEquals(id, abrirOrden(repo, "M1", idStore));
        // The encargado was filled from repo.getUserName(), the signed-in owner's name.
        assertEquals("Ana", repo.getPedido(id).getEncargado());
        // Lines are added one at a time, as on the order screen (writes run on a thread pool).
        repo.insertDescripcionPedidoMesa(new DescripcionPedidoMesa(id, "Cafe", 2.5, 1, 11));
        await(repo.getPedidosMesa(id), l -> l.size() == 1);
        repo.insertDescripcionPedidoMesa(new DescripcionPedidoMesa(id, "Pan", 1.0, 1, 12));
        // get(0) is the first line, Cafe. Inserting that entity again with its id changes its
        // quantity rather than adding a third line, as the wait for two lines with quantity 3
        // shows.
        DescripcionPedidoMesa cafe = await(repo.getPedidosMesa(id), l -> l.size() == 2).get(0);
        cafe.setCantidad(3);
        repo.insertDescripcionPedidoMesa(cafe);
        await(repo.getPedidosMesa(id), l -> l.size() == 2 && l.get(0).getCantidad() == 3);

        // Registering: sent with the guest count, the server id kept; order and table busy.
        repo.updateNumeroPersonas(id, 4);
        DefaultResponse<Integer> enviado = subir(repo, id);
        assertEquals(200, enviado.getCode());
        PedidoMesa pedido = repo.getPedido(id);
        assertEquals(1, pedido.getEstadoEnviado());
        // The server's id is kept as idExterno, the key later passed to deletePedido.
        assertEquals((int) enviado.getData(), pedido.getIdExterno());
        // updateStatusMesas marks the order registered (1) and the table busy. The table rejoins
        // the pending-upload list, hence one pending table with estado 1.
        repo.updateStatusMesas(id, "M1");
        waitFor(() -> repo.getPedido(id).getEstado() == 1 && mesas.getMesasPendientes().size() == 1);
        assertEquals(1, mesas.getMesasPendientes().get(0).getEstado());
        // With the order now in state 1, no open order remains, and the order is found under state
        // 1 instead.
        assertEquals(0, repo.checkPedidoPendiente("M1"));
        assertEquals(id, (int) repo.getIdPedido("M1", 1));
        // get(0) is the store's only server order. Its first line carries the edited quantity 3
        // and product 11 sent as text.
        PedidosMesaBean enServidor = ordenesEnServidor(idStore).get(0);
        assertEquals(pedido.getIdExterno(), enServidor.getId());
        assertEquals(2, enServidor.getDescripcion().size());
        assertEquals(3, enServidor.getDescripcion().get(0).getCantidad());
        assertEquals("11", enServidor.getDescripcion().get(0).getIdProducto());

        // Modifying a sent order: deleted on the server, then reopened locally with the same id.
        assertEquals(200, await(repo.deletePedido(pedido.getIdExterno(), idStore)).getCode());
        // Deleting on the server resets estadoEnviado asynchronously, hence the wait.
        waitFor(() -> repo.getPedido(id).getEstadoEnviado() == 0);
        assertTrue(ordenesEnServidor(idStore).isEmpty());
        // The order goes back to open and the table is freed by its Room id, so abrirOrden finds
        // the same order instead of creating one.
        repo.updateStatusPedido(id);
        repo.updateMesaModificar(idMesa);
        assertEquals(0, mesas.getMesasPendientes().get(0).getEstado());
        assertEquals(id, abrirOrden(repo, "M1", idStore));

        // Registered unsent ("Continuar" after a failed upload), then finished: the table is freed.
        repo.updateStatusMesas(id, "M1");
        // Registering again without an upload leaves estadoEnviado at 0.
        waitFor(() -> repo.getPedido(id).getEstado() == 1 && mesas.getMesasPendientes().get(0).getEstado() == 1);
        // Finishing sets the order to estado 2, and updateStatusMesaCancelar frees the table by
        // name.
        repo.updateEstadoTerminadoPedido(id);
        repo.updateStatusMesaCancelar("M1");
        assertEquals(2, repo.getPedido(id).getEstado());
        assertEquals(0, mesas.getMesasPendientes().get(0).getEstado());

        // Synchronising: the finished unsent order is sent, then its finish is uploaded once.
        assertEquals(List.of(id), await(repo.getPedidosMesaPendientes(), l -> !l.isEmpty()));
        assertEquals(200, subir(repo, id).getCode());
        // Marking it sent empties the pending list, which the next wait confirms.
        repo.updateStatusMesaEnviado(id);
        await(repo.getPedidosMesaPendientes(), List::isEmpty);
        List<PedidoMesa> terminados = await(repo.getPedidosTerminados(), l -> l.size() == 1);
        // Uploading the finished orders sets estadoTerminadoEnviado to 1, which drops them from
        // getPedidosTerminados and leaves no open order on the server.
        repo.subirPedidosTerminados(terminados);
        await(repo.getPedidosTerminados(), List::isEmpty);
        assertEquals(1, repo.getPedido(id).getEstadoTerminadoEnviado());
        assertTrue(ordenesEnServidor(idStore).isEmpty());
    }

    /**
     * A sale with a fractional id and a fixed date, the date getCountPedidos counts by.
     */
    private static PedidosEntity venta(double id, int idStore) {
        PedidosEntity venta = new PedidosEntity();
        venta.setId(id);
        venta.setFechaPedido("01/02/2024");
        venta.setIdStore(idStore);
        return venta;
    }

    /**
     * A one-unit line tied to its sale only through idPedido.
     */
    private static DescripcionPedidoEntity linea(double idPedido, String idProducto) {
        DescripcionPedidoEntity linea = new DescripcionPedidoEntity();
        linea.setIdPedido(idPedido);
        linea.setIdProducto(idProducto);
        linea.setCantidad(1);
        return linea;
    }

    @Test
    public void salesKeepTheirLinesUntilUploaded() throws Exception {
        int idStore = signedInOwner("Cafeteria").getStore().getId();
        MesasRepository repo = new MesasRepository(app);
        repo.inserPedido(venta(1.5, idStore));
        repo.inserPedido(venta(2.5, idStore));
        repo.insertDescripcion(linea(1.5, "11"));
        repo.insertDescripcion(linea(1.5, "12"));
        repo.insertDescripcion(linea(2.5, "13"));
        // Inserts land asynchronously, so the wait requires both sales and all three lines.
        // Sorting by id fixes the order the asserts rely on.
        List<PedidosModel> ventas = await(repo.getAllPedidos(),
                l -> l.size() == 2 && l.stream().mapToInt(v -> v.getDescripcionPedidoEntity().size()).sum() == 3);
        ventas.sort(Comparator.comparing(v -> v.getPedidosEntity().getId()));
        assertEquals(2, ventas.get(0).getDescripcionPedidoEntity().size());
        assertEquals("13", ventas.get(1).getDescripcionPedidoEntity().get(0).getIdProducto());
        // The count of sales on that date comes back as a string.
        assertEquals("2", repo.getCountPedidos("01/02/2024"));

        // Marking sale 1.5 removes it from getAllPedidos, leaving only 2.5.
        db().pedidoDao().updatePedido(1.5);
        ventas = await(repo.getAllPedidos(), l -> l.size() == 1);
        assertEquals(2.5, ventas.get(0).getPedidosEntity().getId(), 0);
        // After upload the list empties, yet HomeRepository still counts both sales: marked and
        // uploaded sales stay stored.
        repo.uploadPedidos(ventas);
        await(repo.getAllPedidos(), List::isEmpty);
        assertEquals(2, (int) await(new HomeRepository(app).getCountPedidos()));
    }

    @Test
    public void paymentPendingUntilUploaded() throws Exception {
        StoreEntity store = signedInOwner("Tienda").getStore();
        AppRepository repo = new AppRepository(app);
        PagosEntity pago = new PagosEntity();
        pago.setIdPago("GPA.0001");
        pago.setProducto("Plan mensual 30 dias");
        pago.setIdStore(store.getId());
        repo.savePago(pago);
        // The same LiveData instance is kept so the test can later see it turn null.
        LiveData<PagosEntity> pendiente = repo.getData();
        assertEquals("GPA.0001", await(pendiente).getIdPago());

        ResponseBean<String> respuesta = await(repo.updateStorePagos(pendiente.getValue()));
        assertEquals(200, respuesta.getCode());
        // The server answers with a new expiration date, parsed as ISO, that is later than the
        // store's current one.
        assertTrue(LocalDate.parse(respuesta.getData()).isAfter(LocalDate.parse(store.getExpirationDate())));
        // After the successful update the pending payment is gone, and the observed value becomes
        // null.
        waitFor(() -> pendiente.getValue() == null);
    }
}
