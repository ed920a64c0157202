/*
 * Home screen fragment. It gets a HomeViewModel scoped to itself, observes the counts and the
 * store record, and writes them into the view binding. Once a store record arrives, it requests
 * that store's QR bitmap and shows it with Glide. Every observer uses the view lifecycle owner, so
 * none of them runs after the view is destroyed and binding is cleared.
 */
package com.evnelin.localstore.homeModule.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.databinding.FragmentHomeBinding;
import com.evnelin.localstore.homeModule.viewModel.HomeViewModel;

public class HomeFragment extends Fragment {

    private HomeViewModel mViewModel;
    private FragmentHomeBinding binding;
    private Bitmap bitmap;
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it and its repository survive configuration
        // changes while the view is rebuilt.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        mViewModel.getConteoProductos().observe(getViewLifecycleOwner(),integer -> binding.textViewCountProductos.setText(String.valueOf(integer)));

        mViewModel.getConteoCategorias().observe(getViewLifecycleOwner(),integer -> binding.textViewCategoria.setText(String.valueOf(integer)));

        mViewModel.getCountPedidos().observe(getViewLifecycleOwner(),integer -> binding.textViewPedidos.setText(String.valueOf(integer)));

        // A null emission, which comes when no store row exists yet, does nothing. Each non-null
        // emission, such as one after the store is edited, starts a new QR request with its own
        // observer.
        mViewModel.getDataStore().observe(getViewLifecycleOwner(), storeEntity -> {
            if (storeEntity != null){
               url = storeEntity.getStoreUrl();
               Glide.with(requireContext()).load(storeEntity.getStoreImage()).into(binding.imageViewLogoStore);
               binding.textViewNameStore.setText(storeEntity.getStoreName());
               getQr(storeEntity);
            }
        });

        return binding.getRoot();
    }

    private void getQr(StoreEntity storeEntity) {
        mViewModel.getQr(storeEntity.getStoreUrl()).observe(getViewLifecycleOwner(), bitmap -> {
            this.bitmap = bitmap;
            Glide.with(requireContext()).load(bitmap).into(binding.imageViewQr);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, which the fragment outlives. Clearing it here lets
        // those views be freed.
        binding = null;
    }

}
