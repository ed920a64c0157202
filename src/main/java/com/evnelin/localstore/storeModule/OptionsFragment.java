/*
 * Shows a fixed list of four contact and promotion options in a RecyclerView and reacts when one
 * is tapped. onCreateView builds the option list and gives it to the adapter, along with the
 * fragment itself as the OptionsListener, and the adapter calls onClickListener with the tapped
 * item. The callback picks an action by comparing the item's label text, so each label must match
 * its branch exactly. Three options first ask for confirmation in a dialog and then open an
 * external view intent, while the email option goes straight to an app chooser.
 */
package com.evnelin.localstore.storeModule;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.R;
import com.evnelin.localstore.databinding.FragmentOptionsBinding;

import java.util.ArrayList;
import java.util.List;

public class OptionsFragment extends Fragment implements OptionsListener{

    /**
     * View binding inflated in onCreateView; it holds the RecyclerView that receives the adapter.
     */
    private FragmentOptionsBinding mBinding;
    private MyOptionsRecyclerViewAdapter mAdapter;


    public OptionsFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentOptionsBinding.inflate(inflater,container,false);

        // Each bean pairs a label with a drawable id, and the label is also the key
        // onClickListener matches on: renaming "Demo" here without changing its check below leaves
        // that row doing nothing when tapped.
        List<OptionsBean> lista = new ArrayList<>();
        lista.add(new OptionsBean("Siguenos en Instagram", R.drawable.ic__01_instagram));
        lista.add(new OptionsBean("Soporte por Email",R.drawable.ic_baseline_alternate_email_24));
        lista.add(new OptionsBean("Demo",R.drawable.ic_baseline_list_alt_24));
        lista.add(new OptionsBean("Calificanos en PlayStore",R.drawable.ic_baseline_star_rate_24));

        //recyclerView
        mBinding.recyclerViewOptions.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        mBinding.recyclerViewOptions.setLayoutManager(manager);
        // Passing this fragment as the listener is what routes row taps back to onClickListener.
        mAdapter = new MyOptionsRecyclerViewAdapter(lista,this);
        mBinding.recyclerViewOptions.setAdapter(mAdapter);



        return  mBinding.getRoot();
    }

    @Override
    public void onClickListener(OptionsBean optionsBean) {
        // The four checks are separate ifs, but the labels all differ, so only one branch can
        // match a given tap.
        if(optionsBean.getOption().equals("Calificanos en PlayStore")){
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            // setCancelable(false) means the dialog closes only through its two buttons, not
            // through back or a touch outside it.
            builder.setMessage("Valora la aplicación en Google Play!")
                    .setCancelable(false)
                    .setPositiveButton("Vale, ir a Google Play", (dialog, id) -> {
                        dialog.cancel();
                        // The market URI opens the store listing for the package
                        // com.evnelin.localstore. If no app can open it, a toast is shown instead
                        // of crashing.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.evnelin.localstore"))
                            );
                        } catch (ActivityNotFoundException e){
                            Toast.makeText(requireContext(), "No se encontro app de Google Play", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("Ahora no", (dialog, id) -> dialog.cancel());

            builder.create().show();
        }
        if(optionsBean.getOption().equals("Soporte por Email")){
            String[] email = {"soporte@tienda.example"};
            String[] cc = {""};

            // The message/rfc822 type limits the chooser to apps that handle email messages, and
            // createChooser shows the picker each time instead of reusing a default app. The catch
            // turns a missing handler into a toast.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, email);
            intent.putExtra(Intent.EXTRA_CC, cc);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Soporte Menu QR App");
            try {
                startActivity(Intent.createChooser(intent, "Enviar email."));
            } catch (ActivityNotFoundException e){
                Toast.makeText(requireContext(), "No se encotro app de correos", Toast.LENGTH_SHORT).show();
            }

        }

        if(optionsBean.getOption().equals("Siguenos en Instagram")){
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setMessage("Quieres ir a Instragram?")
                    .setCancelable(false)
                    .setPositiveButton("Vale, ir", (dialog, id) -> {
                        dialog.cancel();
                        Uri uri = Uri.parse("https://www.instagram.com/tienda.demo/");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    })
                    .setNegativeButton("Ahora no", (dialog, id) -> dialog.cancel());

            builder.create().show();
        }

        if(optionsBean.getOption().equals("Demo")){
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setMessage("Quieres ir a ver un catalogo de demostración?")
                    .setCancelable(false)
                    .setPositiveButton("Vale, ir", (dialog, id) -> {
                        dialog.cancel();
                        Uri uri = Uri.parse("https://catalogo.example/Barbecue");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    })
                    .setNegativeButton("Ahora no", (dialog, id) -> dialog.cancel());

            builder.create().show();
        }

    }
}
