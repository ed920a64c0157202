/*
 * Hosts the drawer navigation for the store and drives its background sync. onCreate wires the
 * toolbar and drawer to the nav controller and then observes view-model LiveData. User and store
 * data fill the drawer header, and the store URL and QR bitmap are cached in fields for the menu
 * actions. Order lists are passed back to the view model for upload each time they change. Drawer
 * items are then pruned by the role held in Preferencias, and Back closes the whole task.
 */
package com.evnelin.localstore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.evnelin.localstore.databinding.ActivityMainBinding;
import com.evnelin.localstore.mesasModule.newMesas.viewModel.MesasViewModel;
import com.evnelin.localstore.signUpModule.AppViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate and reused by onSupportNavigateUp, so both agree on which destinations
     * count as top level.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    private AppViewModel appViewModel;
    private MesasViewModel mViewModel;
    /**
     * Stays null until the QR LiveData emits; shareQr checks it before writing anything.
     */
    private Bitmap bitmap;
    /**
     * Store URL path segment; it is null until store data arrives, and until then the show-menu
     * action does nothing.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        mViewModel   = new ViewModelProvider(this).get(MesasViewModel.class);

        setSupportActionBar(binding.appBarMain.toolbar);
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow,
                R.id.nav_mesa_new, R.id.nav_pediosMesa,
                R.id.nav_datos_tienda, R.id.nav_pagos, R.id.nav_cuentas, R.id.nav_options)
                .setOpenableLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        TextView txtNombreTienda = navigationView.getHeaderView(0).findViewById(R.id.textViewNameStore);
        TextView txtDuenoTienda = navigationView.getHeaderView(0).findViewById(R.id.textViewNameOwner);
        CircleImageView circleImageView = navigationView.getHeaderView(0).findViewById(R.id.imageView);

        appViewModel.getDataUser().observe(this, userEntity -> {
            txtDuenoTienda.setText(userEntity.getEmail());
        });

        appViewModel.getDataStore().observe(this, store -> {
            // A null store leaves the header, url and bitmap unchanged.
            if (store!=null){
                url = store.getStoreUrl();
                txtNombreTienda.setText(store.getStoreName());
                Glide.with(this).load(store.getStoreImage()).into(circleImageView);

                //Ofrecimiento para aplicar promo
                if (Preferencias.getIdRol(this) == 1 &&  store.getAplicoPromo() == 0){
                    // Offered only when the stored role is 1 and the store has not applied the
                    // promo, and it is offered again on every store emission that still meets
                    // this. Tapping the button requests the promo for the saved store id and shows
                    // the reply in a non-cancelable alert that only Ok closes.
                    new DialogPremium(this, () -> appViewModel.obtenerPromo(Preferencias.getIdStore(this)).observe(this, response -> {

                        AlertDialog.Builder alertDialog  = new AlertDialog.Builder(this);
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage(response.getMsg())
                                .setPositiveButton("Ok", null)
                                .create().show();
                    }));
                }

                // Each store emission requests a fresh QR for the store URL, and the latest bitmap
                // replaces the cached one.
                appViewModel.getQr(store.getStoreUrl()).observe(this, bitmap -> {
                   this.bitmap = bitmap;

                });

            }
        });

        // Every change to the order list is handed straight back to the view model for upload;
        // finished orders follow the same pattern below.
        mViewModel.getAllPedidos().observe(this, pedidosModels -> {
            mViewModel.uploadPedidos(pedidosModels);
        });

        mViewModel.getPedidosTerminados().observe(this,pedidoMesas -> {
            mViewModel.subirPedidosTerminados(pedidoMesas);
        });


        //Aplicar los permisos del usario (roles)
        aplicarRoles(navigationView);


    }

    /**
     * Removes drawer entries by role, with role 1 keeping everything, and a role that was never
     * saved reads as 1. Example: role 2 loses gallery, slideshow, group2 and pediosMesa; role 3
     * loses the first three plus mesa_new; role 4 loses only the first three.
     */
    private void aplicarRoles(NavigationView navigationView){

        int rol = Preferencias.getIdRol(this);

        if (rol!=1){
            navigationView.getMenu().removeItem(R.id.nav_gallery);
            navigationView.getMenu().removeItem(R.id.nav_slideshow);
            navigationView.getMenu().removeGroup(R.id.group2);
        }

        if (rol == 2){
            navigationView.getMenu().removeItem(R.id.nav_pediosMesa);
        }

        if (rol == 3){
            navigationView.getMenu().removeItem(R.id.nav_mesa_new);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // At a top-level destination this opens the drawer, otherwise it pops the nav back stack,
        // and only if neither applies does the default behaviour run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_share_qr){
            shareQr();
            return true;
        }

        if (item.getItemId() == R.id.action_show_menu){
            if (url!=null){
                // The cached segment is appended to a fixed base URL; the tap is consumed even
                // when url is still null.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/" + url));
                startActivity(intent);
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void shareQr(){
        // Without read permission this only starts the permission request, so the user has to tap
        // share again after granting it.
        if (Permisos.checkReadPermission(this)){

            if (bitmap==null){
                Toast.makeText(this, "No se puede compartir aun!", Toast.LENGTH_SHORT).show();
            }else {

                try {
                    // The QR is written as imagenes/imagen.png under the cache dir, and each share
                    // overwrites the previous file. FileProvider can only build a URI if the app's
                    // provider with this authority exposes that cache path.
                    File file = new File(this.getCacheDir(), "imagenes");
                    file.mkdirs();
                    FileOutputStream outputStream = new FileOutputStream(file + "/imagen.png");
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    File imagepath = new File(this.getCacheDir(), "imagenes");
                    File newFile = new File(imagepath, "imagen.png");
                    Uri contentUri = FileProvider.getUriForFile(this, "com.evnelin.localstore.provider", newFile);
                    if (contentUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Lets the receiving app read the content URI without holding storage
                        // permission itself.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        startActivity(Intent.createChooser(shareIntent, "Compartir QR con: "));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }else {
            Permisos.checkPermiso(this);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task instead of navigating back.
        finishAffinity();
    }
}
