/*
 * Exercises the categories screen of a signed-in owner whose categories are on the server and
 * copied into Room before the screen opens. Each test acts through the list, the form or the
 * toolbar, then compares up to three views of the same data: the list rows, the server's list as
 * name:orden pairs, and the Room row found by name. It covers drag reordering, deletion that
 * products can block, creation and editing with a banner, and a rename the server refuses. Failure
 * paths run inside withStubDown and check the error message before the same action is repeated and
 * succeeds.
 */
package com.evnelin.localstore.categoriasModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.BannerEntity;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** A tall screen, so every row and banner is laid out. */
@Config(qualifiers = "h1600dp")
public class CategoriasFragmentTest extends AppTest {

    /**
     * Set by ownerWith and used by every server lookup in the tests.
     */
    private int idStore;
    /**
     * Banner URLs in the order the server returns them, so banners.get(i) is what row i of the
     * banner picker is expected to show.
     */
    private List<String> banners;

    /** An owner whose categories are on the stand-in and in Room, as sign-in leaves them. */
    private void ownerWith(String... names) throws Exception {
        idStore = signedInOwner("Tienda Pan").getStore().getId();
        banners = api().downloadBanners().execute().body().stream().map(BannerEntity::getUrl).collect(Collectors.toList());
        // Names are numbered from 1 in argument order, and each category gets the first banner.
        for (int i = 0; i < names.length; i++) {
            CategoryEntity c = new CategoryEntity();
            c.setIdCategoria(idStore);
            c.setCategoria(names[i]);
            c.setOrden(i + 1);
            c.setBanner(banners.get(0));
            api().uploadCategoria(c).execute();
        }
        // Copies the server's answer into Room, so the local table starts with the same ids and
        // order as the server.
        db().categoryDao().insert(api().getListCategory(idStore).execute().body());
        open(R.id.nav_slideshow);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private String rows() {
        return rowTexts(list(R.id.recyclerViewCategorias), R.id.textViewCategory);
    }

    /**
     * Pairs in the server's order, for example "Cafes:1 Panes:2 Tortas:3" after the drag test.
     */
    private String onStub() throws Exception {
        return api().getListCategory(idStore).execute().body().stream()
                .map(c -> c.getCategoria() + ":" + c.getOrden()).collect(Collectors.joining(" "));
    }

    /**
     * Returns the first Room category with exactly that name, or null when there is none, such as
     * after a rename.
     */
    private CategoryEntity inRoom(String name) {
        return await(db().categoryDao().getCategorias()).stream().filter(c -> name.equals(c.getCategoria())).findFirst().orElse(null);
    }

    /**
     * The row is a child index among laid-out views, not an adapter position, which is why the
     * class asks for a tall screen.
     */
    private static void click(RecyclerView list, int row, int id) {
        click(list.getChildAt(row), id);
    }

    @Test
    public void reordersByDragAndShowsHelp() throws Exception {
        ownerWith("Panes", "Tortas", "Cafes");
        waitFor(() -> rows().equals("Panes|Tortas|Cafes"));
        Button saveOrder = activity.findViewById(R.id.actualizarOrden);
        // The save-order button stays hidden until a drag starts.
        assertEquals(View.GONE, saveOrder.getVisibility());

        // A drag: the finger goes down on the third card, which then moves to the top.
        RecyclerView list = list(R.id.recyclerViewCategorias);
        long now = SystemClock.uptimeMillis();
        list.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, saveOrder.getVisibility());
        ((MyCategoryRecyclerViewAdapter) list.getAdapter()).onRowMoved(2, 0);
        withStubDown(() -> {
            saveOrder.performClick();
            waitForToast("No se pudo actualizar el orden de las categorias");
        });
        // A failed save leaves the button visible so the order can be sent again.
        assertEquals(View.VISIBLE, saveOrder.getVisibility());
        saveOrder.performClick();
        waitForToast("Se ha actualizado el orden de las categorias");
        assertEquals(View.GONE, saveOrder.getVisibility());
        waitFor(() -> inRoom("Cafes").getOrden() == 1 && inRoom("Tortas").getOrden() == 3);
        assertEquals("Cafes:1 Panes:2 Tortas:3", onStub());
        waitFor(() -> rows().equals("Cafes|Panes|Tortas"));

        shadowOf(activity).clickMenuItem(R.id.action_help);
        dialogSaying("Desplaza una categoria hacia arriba o hacia abajo para definir el orden de visualizacion en el menu QR.");
    }

    @Test
    public void deletesOnlyCategoriesWithoutProducts() throws Exception {
        ownerWith("Panes", "Tortas");
        // Gives Panes a product, which is what blocks its deletion below.
        api().saveProducto(idStore, "Baguette", "Panes", "Crujiente", "3", "0").execute();
        waitFor(() -> rows().equals("Panes|Tortas"));
        RecyclerView list = list(R.id.recyclerViewCategorias);

        click(list, 0, R.id.buttonDelete);
        ok("Esta seguro de eliminar la categoria: Panes");
        ok("No se puede eliminar la categoria porque tiene productos asignados");
        // Confirming the blocked delete leaves both categories and their orders unchanged on the
        // server.
        assertEquals("Panes:1 Tortas:2", onStub());

        withStubDown(() -> {
            click(list, 1, R.id.buttonDelete);
            ok("Esta seguro de eliminar la categoria: Tortas");
            ok("No se pudo eliminar la categoria");
        });
        click(list, 1, R.id.buttonDelete);
        ok("Esta seguro de eliminar la categoria: Tortas");
        waitFor(() -> toastSays("Se ha eliminado la categoria correctamente")
                && rows().equals("Panes"));
        assertEquals("Panes:1", onStub());
    }

    @Test
    public void createsCategoryWithBanner() throws Exception {
        ownerWith("Panes");
        click(R.id.floating_action_button);
        RecyclerView bannerList = list(R.id.recyclerViewBanners);
        waitFor(() -> bannerList.getChildCount() == banners.size());

        // An empty name is the first check, so the toast names it before the missing banner.
        save();
        assertEquals("Ingresa nombre de la categoria", ShadowToast.getTextOfLatestToast());
        EditText name = activity.findViewById(R.id.editTextCategoria);
        name.setText("Panes");
        save();
        assertEquals("Seleccione un banner para la categoria", ShadowToast.getTextOfLatestToast());
        // The list and this screen both download the banners, each clearing then refilling the
        // table: the second refill can empty the list for a moment after it first filled.
        waitFor(() -> bannerList.getChildCount() == banners.size());
        click(bannerList, 1, R.id.buttonSel);
        save();
        // "Panes" already exists, so the name field shows an error once a banner is chosen.
        waitFor(() -> "Categoria ya existe".equals(String.valueOf(name.getError())));

        name.setText("Jugos");
        // Clears the earlier error, so the null check after the save proves that no new error was
        // set.
        name.setError(null);
        withStubDown(() -> {
            save();
            waitForToast("No se pudo crear la categoria");
        });
        save();
        dialogSaying("Se ha creado la categoría correctamente");
        // Saving the new category locally does not set off the name check again.
        waitFor(() -> inRoom("Jugos") != null);
        assertEquals(null, name.getError());
        ok("Se ha creado la categoría correctamente");
        assertEquals(R.id.nav_slideshow, nav().getCurrentDestination().getId());
        waitFor(() -> rows().equals("Jugos|Panes"));
        // The new category comes first on the server, as it does in the list.
        CategoryEntity jugos = api().getListCategory(idStore).execute().body().get(0);
        assertEquals("Jugos " + banners.get(1), jugos.getCategoria() + " " + jugos.getBanner());
        // The local copy keeps the id the server gave, not one of its own.
        assertEquals(jugos.getIdCategoria(), inRoom("Jugos").getIdCategoria());
    }

    @Test
    public void editsNameAndBanner() throws Exception {
        ownerWith("Panes");
        waitFor(() -> rows().equals("Panes"));
        click(list(R.id.recyclerViewCategorias), 0, R.id.buttonEdit);
        EditText name = activity.findViewById(R.id.editTextCategoria);
        RecyclerView bannerList = list(R.id.recyclerViewBanners);
        waitFor(() -> "Panes".contentEquals(name.getText()) && bannerList.getChildCount() == banners.size());
        // Every seeded category uses the first banner, so its button is labelled as the current
        // one.
        assertEquals("Actual", ((Button) bannerList.getChildAt(0).findViewById(R.id.buttonSel)).getText().toString());

        name.setText("");
        save();
        // The edit form words the empty-name error differently from the create form and shows it
        // on the field rather than in a toast.
        assertEquals("Ingresa un nombre para la categoria", String.valueOf(name.getError()));

        name.setText("Panaderia");
        // Picks the third banner, which the server and Room must both hold after the save.
        click(bannerList, 2, R.id.buttonSel);
        withStubDown(() -> {
            save();
            waitFor(() -> "No se pudo actualizar la categoria".equals(String.valueOf(name.getError())));
        });
        save();
        waitForToast("Se ha actualizado correctamente!");
        CategoryEntity onStub = api().getListCategory(idStore).execute().body().get(0);
        assertEquals("Panaderia " + banners.get(2), onStub.getCategoria() + " " + onStub.getBanner());
        waitFor(() -> inRoom("Panaderia") != null && banners.get(2).equals(inRoom("Panaderia").getBanner()));
    }

    @Test
    public void renameRefusedByServerKeepsLocalName() throws Exception {
        ownerWith("Panes", "Tortas");
        waitFor(() -> rows().equals("Panes|Tortas"));
        click(list(R.id.recyclerViewCategorias), 1, R.id.buttonEdit);
        EditText name = activity.findViewById(R.id.editTextCategoria);
        waitFor(() -> "Tortas".contentEquals(name.getText()));
        name.setText("Panes");
        save();
        waitFor(() -> "Ya existe una categoria con ese nombre".equals(String.valueOf(name.getError())));
        // Leaves time for any local write that might follow the refusal, so the check below can
        // see that the old name was kept.
        Thread.sleep(500);
        assertTrue(inRoom("Tortas") != null);
    }
}
