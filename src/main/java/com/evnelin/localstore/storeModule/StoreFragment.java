/*
 * Displays the current store's profile and offers an edit action in the toolbar. onCreateView
 * subscribes to the view model's store data and refills every text view and the logo image each
 * time it emits. The options-menu callbacks inflate the datos_edit menu, hide two items that are
 * not used on this screen, and navigate to the edit destination when save is chosen.
 */
package com.evnelin.localstore.storeModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.R;
import com.evnelin.localstore.databinding.FragmentStoreBinding;
import com.evnelin.localstore.signUpModule.AppViewModel;

public class StoreFragment extends Fragment {
    
    private AppViewModel appViewModel;
    private FragmentStoreBinding binding;



    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment, so this instance is not
        // shared with other fragments.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        binding = FragmentStoreBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);

        appViewModel.getDataStore().observe(getViewLifecycleOwner(), storeEntity -> {
            Glide.with(requireContext() ).load( storeEntity.getStoreImage()).into(binding.circleImageView);
            binding.textViewStoreName.setText(storeEntity.getStoreName());
            binding.textViewDescri.setText(storeEntity.getStoreDescription());
            // The shown address is a fixed prefix with the store's URL value appended as is; no
            // separator or encoding is added.
            binding.textViewUrl.setText(new StringBuilder().append("http://catalogo.example/").append(storeEntity.getStoreUrl()));
             binding.textViewStoreAdress.setText(storeEntity.getDirection());
             binding.textViewNum.setText(String.valueOf(storeEntity.getWhatsApp()));
             // Only a value of exactly 1 reads as active; 0 or any other number shows as inactive.
             binding.textViewPedidos.setText(storeEntity.getPedidosWp() == 1 ? "Pedidos por Wpp: Activo" : "Pedidos por Wpp:  Inactivo");
        });

        

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.datos_edit, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These two items from datos_edit are hidden each time the menu is prepared, leaving the
        // remaining actions such as save visible.
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save){
            Navigation.findNavController(requireView()).navigate(R.id.action_nav_datos_tienda_to_nav_datos_tienda_edit);
            // Returning true marks the item as handled, so the superclass is not consulted for
            // save.
            return  true;
        }
        return  super.onOptionsItemSelected(item);
    }
}
