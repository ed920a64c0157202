/*
 * Seeds, straight through the DAOs, two active products, one category and three sales after an
 * owner signs in. It then opens MainActivity and checks the home fragment's store name, counts,
 * logo and QR image.
 */
package com.evnelin.localstore.homeModule;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;
import com.evnelin.localstore.dataBase.entity.PedidosEntity;
import com.evnelin.localstore.dataBase.entity.ProductEntity;

import org.junit.Test;

public class HomeFragmentTest extends AppTest {

    @Test
    public void showsCountsStoreAndQr() throws Exception {
        signedInOwner("Tienda Sol");
        for (int id = 1; id <= 2; id++) {
            ProductEntity p = new ProductEntity();
            p.setId(id);
            p.setProductName("Arepa " + id);
            p.setStatus("1");
            db().productDao().insert(p);
        }
        CategoryEntity c = new CategoryEntity();
        c.setIdCategoria(3);
        c.setCategoria("Comidas");
        db().categoryDao().insert(c);
        // Sale ids 4, 5 and 6, each with estado 1, give the expected count of 3.
        for (double id = 4; id <= 6; id++) {
            PedidosEntity venta = new PedidosEntity();
            venta.setId(id);
            venta.setEstado(1);
            db().pedidoDao().InsertPedido(venta);
        }

        startMainActivity();
        View home = shown(activity).requireView();
        ImageView qr = home.findViewById(R.id.imageViewQr);
        ImageView logo = home.findViewById(R.id.imageViewLogoStore);
        // The values load asynchronously, so all of them are polled in one condition and none is
        // read early.
        waitFor(() -> text(home, R.id.textViewNameStore).equals("Tienda Sol")
                && text(home, R.id.textViewCountProductos).equals("2")
                && text(home, R.id.textViewCategoria).equals("1")
                && text(home, R.id.textViewPedidos).equals("3")
                && logo.getDrawable() != null && qr.getDrawable() != null);
        // The QR image is held as a BitmapDrawable.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }
}
