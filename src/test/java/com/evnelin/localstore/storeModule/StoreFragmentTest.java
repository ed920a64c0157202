package com.evnelin.localstore.storeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evnelin.localstore.AppTest;
import com.evnelin.localstore.MainActivity;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.StoreEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StoreFragmentTest extends AppTest {

    @Test
    public void showsTheSavedStoreAndOpensItsEditing() throws Exception {
        StoreEntity store = signedInOwner("Casa Lola").getStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        nav.navigate(R.id.nav_datos_tienda);
        waitFor(() -> activity.findViewById(R.id.textViewStoreName) != null
                && "Casa Lola".equals(view(activity, R.id.textViewStoreName)));
        assertEquals("Comida casera", view(activity, R.id.textViewDescri));
        assertEquals("http://catalogo.example/" + store.getStoreUrl(), view(activity, R.id.textViewUrl));
        assertEquals("Calle 1", view(activity, R.id.textViewStoreAdress));
        assertEquals("5551234", view(activity, R.id.textViewNum));
        assertEquals("Pedidos por Wpp:  Inactivo", view(activity, R.id.textViewPedidos));

        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertEquals(R.id.nav_datos_tienda_edit, nav.getCurrentDestination().getId());
    }

    /** The text a TextView of the activity shows. */
    static String view(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
