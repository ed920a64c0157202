/*
 * Checks that the store view shows the signed-in owner's saved store, with the URL shown after the
 * catalogue address and WhatsApp orders as inactive. It also checks that the view's save action
 * leads to the editing screen.
 */
package com.evnelin.localstore.storeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.StoreEntity;

import org.junit.Test;

public class StoreFragmentTest extends AppTest {

    @Test
    public void showsTheSavedStoreAndOpensItsEditing() throws Exception {
        StoreEntity store = signedInOwner("Casa Lola").getStore();
        open(R.id.nav_datos_tienda);
        waitFor(() -> activity.findViewById(R.id.textViewStoreName) != null
                && "Casa Lola".equals(text(R.id.textViewStoreName)));
        assertEquals("Comida casera", text(R.id.textViewDescri));
        assertEquals("http://catalogo.example/" + store.getStoreUrl(), text(R.id.textViewUrl));
        assertEquals("Calle 1", text(R.id.textViewStoreAdress));
        assertEquals("5551234", text(R.id.textViewNum));
        assertEquals("Pedidos por Wpp:  Inactivo", text(R.id.textViewPedidos));

        // On this screen the action_save item opens editing rather than saving.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertEquals(R.id.nav_datos_tienda_edit, nav().getCurrentDestination().getId());
    }
}
