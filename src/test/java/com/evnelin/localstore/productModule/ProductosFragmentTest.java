/*
 * Drives the product screen of a running activity through its list, filter, add and edit forms,
 * and checks each result both on screen and on the server reached through api(). Each test first
 * signs in a new owner and stores that owner's store id in idStore. The helpers newProduct,
 * newCategory and onStub all read idStore, so they may only run after that assignment. Products
 * and categories are seeded straight through api() before the screen opens. After a save, the test
 * reads the server's copy back with onStub and compares its fields.
 */
package com.evnelin.localstore.productModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;

import org.junit.Test;

public class ProductosFragmentTest extends AppTest {

    /**
     * Store id of the owner signed in at the start of the current test. It is zero until a test
     * sets it, and every server helper below sends it.
     */
    private int idStore;

    private int newProduct(String name, String category) throws Exception {
        // Saves synchronously with a fixed description "Rica", price "10" and a last argument of
        // "0". The returned data string is parsed as the new product id, so a non-numeric reply
        // throws NumberFormatException.
        return Integer.parseInt(api().saveProducto(idStore, name, category, "Rica", "10", "0").execute().body().getData());
    }

    /** A category on the stand-in and in Room, as sign-in leaves it. */
    private void newCategory(String name) throws Exception {
        CategoryEntity cat = new CategoryEntity();
        // The store id goes into the category id slot so the upload knows the store.
        cat.setIdCategoria(idStore);
        cat.setCategoria(name);
        // The id assigned by the server replaces the store id before the Room insert, so the local
        // row and the server row share one id.
        cat.setIdCategoria(api().uploadCategoria(cat).execute().body().getData());
        db().categoryDao().insert(cat);
    }

    private ProductEntity onStub(String name) throws Exception {
        // Fetches the store's whole product list and returns the first product whose name equals
        // name exactly, or null if there is none. equals is called on name, so name must not be
        // null.
        return api().getProductos(idStore).execute().body().stream()
                .filter(p -> name.equals(p.getProductName())).findFirst().orElse(null);
    }

    private static String row(RecyclerView list, int i) {
        // getChildAt counts laid-out child views, not adapter positions, so i must be a row
        // currently on screen. The texts are joined with '|', for example "Arepa|Comidas|Activo".
        View v = list.getChildAt(i);
        return ((TextView) v.findViewById(R.id.textViewProduct)).getText() + "|"
                + ((TextView) v.findViewById(R.id.textViewCategoria)).getText() + "|"
                + ((TextView) v.findViewById(R.id.textViewStatus)).getText();
    }

    private EditText field(int id) {
        // The result is cast to EditText by the assignment. field is also used for
        // spinnerTemporadas, so that view has to be an EditText too.
        return activity.findViewById(id);
    }

    private void type(String name, String description, String price) {
        // Fills only the three text fields of the open form; the category is set separately by
        // each test.
        field(R.id.textfieldNombreProducto).setText(name);
        field(R.id.textFieldDescripcion).setText(description);
        field(R.id.textFieldPrecio).setText(price);
    }

    /** What the picker hands back: a file Uri of a small PNG. */
    private void pickImage() throws Exception {
        // Request code 1 and RESULT_OK are handed straight to the fragment returned by
        // shown(activity), so no real picker runs.
        shown(activity).onActivityResult(1, Activity.RESULT_OK, pickedImage());
    }

    @Test
    public void listsFiltersAndDeletes() throws Exception {
        idStore = signedInOwner("Tienda Luna").getStore().getId();
        // Three products, two of them in "Bebidas", so the filter can narrow three rows to two.
        newProduct("Arepa", "Comidas");
        newProduct("Jugo", "Bebidas");
        newProduct("Te", "Bebidas");
        open(R.id.nav_gallery);
        RecyclerView list = activity.findViewById(R.id.recyclerViewProductos);
        // The adapter fills asynchronously, so the test polls until all three products arrive
        // before reading row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Arepa|Comidas|Activo", row(list, 0));

        EditText filter = field(R.id.textInputFilter);
        // A category with no products swaps the list for the empty-state view.
        filter.setText("Postres");
        View empty = activity.findViewById(R.id.lottieProductEmpty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        filter.setText("");
        waitFor(() -> list.getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE);
        // Appending one letter at a time, with the main looper idled after each, runs the filter
        // on every partial text from "B" to "Bebidas", not only on the final one.
        for (char letter : "Bebidas".toCharArray()) {
            filter.append(String.valueOf(letter));
            shadowOf(getMainLooper()).idle();
        }
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Jugo|Bebidas|Activo", row(list, 0));
        assertEquals("Te|Bebidas|Activo", row(list, 1));

        // Deleting from the filtered list leaves the rest of that filter on screen.
        list.getChildAt(0).findViewById(R.id.buttonDelete).performClick();
        ok("Estas seguro de eliminar el producto: Jugo ?");
        waitFor(() -> toastSays("Producto Eliminado con exito!")
                && list.getAdapter().getItemCount() == 1);
        // Sleeping and then idling lets any late update reach the list, so the checks below see
        // the settled state.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Te|Bebidas|Activo", row(list, 0));
        // The product is gone from the server as well as from the list.
        assertNull(onStub("Jugo"));
    }

    @Test
    public void addsProductWithoutAndWithImage() throws Exception {
        idStore = signedInOwner("Tienda Mar").getStore().getId();
        // A category has to exist before the add form opens; see
        // addProductNeedsCategoryThenEachField.
        newCategory("Postres");
        open(R.id.nav_gallery);
        click(R.id.floating_action_button);
        type("Flan", "Casero", "12");
        field(R.id.spinnerTemporadas).setText("Postres");
        // With the server unreachable, the save still asks about the missing image first and then
        // reports failure. The form stays filled, so the save below retries the same input.
        withStubDown(() -> {
            save();
            ok("Desea registrar este producto sin imagen?");
            ok("No se pudo guardar el producto");
        });
        save();
        ok("Desea registrar este producto sin imagen?");
        ok("Se ha creado el producto correctamente");
        assertEquals(R.id.nav_gallery, nav().getCurrentDestination().getId());
        ProductEntity flan = onStub("Flan");
        // The price comes back as the string "12", exactly as typed.
        assertEquals("Casero|12|Postres", flan.getProductDescription() + "|" + flan.getPriceProduct() + "|" + flan.getCategory());

        click(R.id.floating_action_button);
        type("Tarta", "De queso", "20");
        field(R.id.spinnerTemporadas).setText("Postres");
        // With an image picked, no image question is asked. The stored photo path contains the
        // product's own id.
        pickImage();
        save();
        ok("Se ha creado el producto correctamente");
        assertTrue(onStub("Tarta").getMainPhoto().contains("/img/producto-" + onStub("Tarta").getId()));
    }

    @Test
    public void addProductNeedsCategoryThenEachField() throws Exception {
        idStore = signedInOwner("Tienda Rio").getStore().getId();
        open(R.id.nav_gallery);
        activity.findViewById(R.id.floating_action_button).performClick();
        // With no categories the button only shows this message, and navigation stays on the list.
        ok("Primero debes crear una categoría para tu producto");
        assertEquals(R.id.nav_gallery, nav().getCurrentDestination().getId());

        newCategory("Postres");
        click(R.id.floating_action_button);
        // errors[i] is the message expected on fields[i]. Each pass saves, checks the first empty
        // field's error, then fills that field with "x", so the next save stops at the following
        // field: name, then description, then price.
        String[] errors = {"Nombre del Producto", "Descripcion del Producto", "Precio del Producto"};
        int[] fields = {R.id.textfieldNombreProducto, R.id.textFieldDescripcion, R.id.textFieldPrecio};
        for (int i = 0; i < fields.length; i++) {
            save();
            ok("Desea registrar este producto sin imagen?");
            assertEquals(errors[i], String.valueOf(field(fields[i]).getError()));
            field(fields[i]).setText("x");
        }
        // None of the refused saves reached the server.
        assertTrue(api().getProductos(idStore).execute().body().isEmpty());
    }

    @Test
    public void editsProductAndItsPhoto() throws Exception {
        idStore = signedInOwner("Tienda Sal").getStore().getId();
        newCategory("Comidas");
        newCategory("Bebidas");
        // The product sits in the second of two categories, so the edit form must load that
        // category and not just the first.
        newProduct("Jugo", "Bebidas");
        open(R.id.nav_gallery);
        RecyclerView list = activity.findViewById(R.id.recyclerViewProductos);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.getChildAt(0).findViewById(R.id.buttonEdit).performClick();
        // The form loads asynchronously and the field can be null until its view exists, hence the
        // null check before reading its text.
        waitFor(() -> field(R.id.textfieldNombreProducto) != null && "Jugo".contentEquals(field(R.id.textfieldNombreProducto).getText())
                && "Bebidas".contentEquals(field(R.id.spinnerTemporadas).getText()));
        Switch status = activity.findViewById(R.id.switchStatus);
        assertTrue(status.isChecked());
        assertEquals("Activo", status.getText().toString());

        field(R.id.textfieldNombreProducto).setText("Jugo de mora");
        status.setChecked(false);
        assertEquals("Inactivo", status.getText().toString());
        pickImage();
        // A failed modify shows its own message and keeps the edited form. The next save therefore
        // sends the same name, status and image.
        withStubDown(() -> {
            save();
            ok("No se pudo modificar el producto");
        });
        save();
        ok("Se ha modificado el producto correctamente");
        ProductEntity jugo = onStub("Jugo de mora");
        // Unchecking the switch is stored on the server as status "0".
        assertEquals("0", jugo.getStatus());
        assertTrue(jugo.getMainPhoto().contains("/img/producto-" + jugo.getId()));
        assertEquals(R.id.nav_gallery, nav().getCurrentDestination().getId());
        // The list view is fetched again after navigating back, because the reference held from
        // before the edit may no longer be the one shown.
        RecyclerView again = activity.findViewById(R.id.recyclerViewProductos);
        waitFor(() -> again.getChildCount() == 1 && row(again, 0).equals("Jugo de mora|Bebidas|Inactivo"));
    }
}
