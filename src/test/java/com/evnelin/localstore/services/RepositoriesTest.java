/*
 * Exercises each repository class directly, with no screen, against the server behind api() and
 * the Room database. Calls that return LiveData are read through await. Some pass a predicate that
 * waits until the value reaches an expected shape, because Room and network updates arrive
 * asynchronously. Most tests start from a freshly signed-in owner and use its store id.
 * fallbacksWhenServerIsDown instead runs its calls with the server unreachable and checks the
 * codes and defaults that come back.
 */
package com.evnelin.localstore.services;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.categoriasModule.CategoriasRepository;
import com.evnelin.localstore.cuentasModule.CuentasBean;
import com.evnelin.localstore.cuentasModule.CuentasRepository;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.homeModule.models.HomeRepository;
import com.evnelin.localstore.mesasModule.MesasRepository;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidoMesaPayload;
import com.evnelin.localstore.productModule.ProductRepository;
import com.evnelin.localstore.signUpModule.AppRepository;
import com.evnelin.localstore.signUpModule.DataBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The repositories' network calls through Retrofit against the stand-in, and what they keep in Room. */
public class RepositoriesTest extends AppTest {

    @Test
    public void signUpSignInAndStaffAccounts() {
        AppRepository repo = new AppRepository(app);
        String email = newEmail();
        UserEntity user = new UserEntity();
        user.setUserName("Rosa");
        user.setEmail(email);
        user.setPass("clave");
        // The sign-up reply carries the new user id, which the store record needs before it can be
        // saved.
        int idUser = await(repo.SignUp(user)).getData();
        StoreEntity store = new StoreEntity();
        store.setIdUser(idUser);
        store.setStoreName("Panaderia Rosa");
        // Suffixing the user id keeps the store URL distinct for each new user.
        store.setStoreUrl("panaderia-" + idUser);
        int idStore = await(repo.savesStoreData(store)).getData();

        DefaultResponse<DataBean> login = await(repo.login(email, "clave"));
        assertEquals(200, login.getCode());
        assertEquals(idStore, login.getData().getStore().getId());
        // A wrong password gives code 201 rather than 200, so refusal is reported through the
        // response code, not by an exception.
        assertEquals(201, await(repo.login(email, "otra")).getCode());

        // Staff: the roles saved at sign-in name the account's role; the account signs in until deleted.
        repo.saveRoles(login.getData().getRoles());
        CuentasRepository cuentas = new CuentasRepository(app);
        RolEntity mesero = await(cuentas.getRoles(), l -> l.size() == 3).get(1);
        String emailMesero = newEmail();
        CuentasBean cuenta = new CuentasBean("Luis", emailMesero, "clave2", mesero.getId(), mesero.getRol());
        cuenta.setIdStore(idStore);
        int idCuenta = await(cuentas.crearCuenta(cuenta)).getData();
        assertEquals(emailMesero, await(cuentas.getCuentas(idStore)).get(0).getEmail());
        DataBean staff = await(repo.login(emailMesero, "clave2")).getData();
        // The staff user's rol field holds the id of the role chosen at creation, and the account
        // belongs to the owner's store.
        assertEquals(mesero.getId(), staff.getUser().getRol());
        assertEquals(idStore, staff.getStore().getId());
        assertEquals(200, await(cuentas.deleteAccount(idCuenta)).getCode());
        // After deletion the same credentials are refused with 201, just like a wrong password.
        assertEquals(201, await(repo.login(emailMesero, "clave2")).getCode());
    }

    private static List<Integer> ids(List<ProductEntity> productos) {
        return productos.stream().map(ProductEntity::getId).collect(Collectors.toList());
    }

    @Test
    public void productsSaveListFilterDelete() throws Exception {
        int idStore = signedInOwner("Bar").getStore().getId();
        ProductRepository repo = new ProductRepository(app);
        // The save reply's data is the new product id as a string.
        int cafe = Integer.parseInt(await(repo.saveProducto(idStore, "Cafe", "Bebidas", "Negro", "2.5", "0")).getData());
        int te = Integer.parseInt(await(repo.saveProducto(idStore, "Te", "Bebidas", "Verde", "2", "0")).getData());
        int pan = Integer.parseInt(await(repo.saveProducto(idStore, "Pan", "Panaderia", "Dulce", "1", "0")).getData());
        // Only the last argument is given for te; the others are null, and the call still succeeds
        // with 200.
        assertEquals(200, await(repo.updateProduct(idStore, te, null, null, null, null, null, "0")).getCode());

        // downloadProducts fills Room asynchronously, so the LiveData is awaited until it holds
        // all three products, in save order.
        repo.downloadProducts(idStore);
        LiveData<List<ProductEntity>> todos = repo.getAllProductos();
        assertEquals(List.of(cafe, te, pan), ids(await(todos, l -> l.size() == 3)));
        // The repository filter returns both "Bebidas" products. The DAO's listaPorCategoria
        // returns only cafe, leaving out te, which updateProduct changed above.
        assertEquals(List.of(cafe, te), ids(await(repo.getProductsByFiler("Bebidas"))));
        assertEquals(List.of(cafe), ids(await(db().productDao().listaPorCategoria("Bebidas"))));
        // The home count still includes te, giving 3.
        assertEquals(3, (int) await(new HomeRepository(app).getConteoProductos()));

        assertEquals(200, await(repo.deleteProduct(te, idStore)).getCode());
        // Deleting also removes the row from Room, which shows up on the same LiveData as the
        // server's list.
        await(todos, l -> ids(l).equals(List.of(cafe, pan)));
        assertEquals(List.of(cafe, pan), ids(api().getProductos(idStore).execute().body()));
    }

    private static List<String> nombres(List<CategoryEntity> categorias) {
        return categorias.stream().map(CategoryEntity::getCategoria).collect(Collectors.toList());
    }

    @Test
    public void categoriesCreateReorderRenameDelete() throws Exception {
        int idStore = signedInOwner("Comedor").getStore().getId();
        CategoriasRepository repo = new CategoriasRepository(app);
        List<CategoryEntity> creadas = new ArrayList<>();
        for (String nombre : List.of("Bebidas", "Postres", "Sopas")) {
            CategoryEntity categoria = new CategoryEntity();
            // The store id rides in the id slot for the upload and is replaced by the server's id
            // on the next line.
            categoria.setIdCategoria(idStore);
            categoria.setCategoria(nombre);
            categoria.setBanner("banner-rojo.png");
            categoria.setIdCategoria(await(repo.uploadCategoria(categoria)).getData());
            // The category is saved to Room separately from the upload, already carrying the
            // server id.
            repo.saveCategoria(categoria);
            creadas.add(categoria);
        }
        LiveData<List<CategoryEntity>> locales = repo.getCategorias();
        await(locales, l -> l.size() == 3);

        // The new order is the list order: reversed, it becomes Sopas, Postres, Bebidas, and both
        // Room and the server follow it.
        Collections.reverse(creadas);
        repo.updateOrdenCategoria(creadas, idStore);
        await(locales, l -> nombres(l).equals(List.of("Sopas", "Postres", "Bebidas")));
        assertEquals(List.of("Sopas", "Postres", "Bebidas"), nombres(api().getListCategory(idStore).execute().body()));

        // After the reversal, index 0 is Sopas.
        int sopas = creadas.get(0).getIdCategoria();
        assertEquals(200, await(repo.updateNombreCategoria(sopas, "Caldos", idStore, "banner-azul.png")).getCode());
        // The category's LiveData is awaited until the new name appears, and the banner has
        // changed along with it.
        assertEquals("banner-azul.png", await(repo.getCategoria(sopas), c -> c.getCategoria().equals("Caldos")).getBanner());
        // validarCategoria counts categories with the given name: 1 for the new name, 0 for the
        // old one.
        assertEquals(1, (int) await(repo.validarCategoria("Caldos"), n -> n == 1));
        assertEquals(0, (int) await(repo.validarCategoria("Sopas")));

        // A category still holding products stays on the server and in Room; an empty one goes.
        api().saveProducto(idStore, "Flan", "Postres", "", "3", "0").execute();
        assertEquals(201, await(repo.deleteCategoriaApp(idStore, creadas.get(1).getIdCategoria())).getCode());
        assertEquals(200, await(repo.deleteCategoriaApp(idStore, sopas)).getCode());
        await(locales, l -> nombres(l).equals(List.of("Postres", "Bebidas")));
        assertEquals(List.of("Postres", "Bebidas"), nombres(api().getListCategory(idStore).execute().body()));
    }

    @Test
    public void qrDecodesToBitmap() {
        // The QR for the given text decodes to a bitmap 500 pixels wide.
        assertEquals(500, await(new HomeRepository(app).getQr("mi-tienda")).getWidth());
    }

    @Test
    public void fallbacksWhenServerIsDown() {
        // Each call below returns a response coded 500 instead of throwing while the server is
        // unreachable.
        withStubDown(() -> {
            assertEquals(500, await(new AppRepository(app).obtenerPromo(1)).getCode());
            MesasRepository mesas = new MesasRepository(app);
            DefaultResponse<Integer> estado = await(mesas.validarEstadoMesa("M1", 1));
            assertEquals(500, estado.getCode());
            // validarEstadoMesa still supplies data 3 alongside the 500 code.
            assertEquals(3, (int) estado.getData());
            PedidoMesa pedido = new PedidoMesa();
            pedido.setMesa("M1");
            // The order is inserted into Room first; getIdPedido then finds its id by table "M1"
            // and the value 0.
            mesas.insertPedidoMesa(pedido);
            int id = mesas.getIdPedido("M1", 0);
            assertEquals(500, await(mesas.subirPedidoMesa(new PedidoMesaPayload(mesas.getPedido(id), List.of()))).getCode());
            // A failed upload leaves the stored order's sent flag at 0, so the order stays unsent
            // locally.
            assertEquals(0, mesas.getPedido(id).getEstadoEnviado());
        });
    }
}
