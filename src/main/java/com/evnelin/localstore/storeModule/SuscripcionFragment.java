/*
 * Shows the store's subscription plan and expiry date, opens a bottom sheet from a button, and
 * processes a pending payment when one is reported. Both the store data and pending payments come
 * from a fragment-scoped AppViewModel as LiveData observed for the view's lifetime. A non-null
 * payment triggers updateStorePagos, and the result of that call closes the progress dialog.
 */
package com.evnelin.localstore.storeModule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.R;
import com.evnelin.localstore.databinding.FragmentSuscripcionBinding;
import com.evnelin.localstore.signUpModule.AppViewModel;

public class SuscripcionFragment extends Fragment {

    ProgressDialog progress;
    private AppViewModel mViewModel;
    private FragmentSuscripcionBinding binding;
    private View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSuscripcionBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        mViewModel.getDataStore().observe(getViewLifecycleOwner(), storeEntity -> {
            // Type 1 maps to the free trial; any other value, including 0, is shown as premium.
            if(storeEntity.getSubscriptionType() == 1){
                binding.textViewPlan.setText("Prueba Gratis");
            }else{
                binding.textViewPlan.setText("Premium");
            }
          binding.textViewVigencia.setText(storeEntity.getExpirationDate());
        });

        binding.buttonBottomModal.setOnClickListener(v -> {
            BottomSheetDialogFragment bottomSheetFragment = new BottomSheetDialogFragment();
            bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), "ModalSocial");
        });


        mViewModel.getPagos().observe(getViewLifecycleOwner(), pagosEntity -> {
            if(pagosEntity!=null){
                Toast.makeText(requireContext(),  pagosEntity.getIdPago()+":"+" Tienes un pago Pendiente por procesar!", Toast.LENGTH_LONG).show();
                // The indeterminate dialog is kept in progress so that the update's callback can
                // dismiss it. Each new non-null payment emission replaces it and starts another
                // update observation.
                progress = ProgressDialog.show(requireContext(), getString(R.string.app_name), "Procesando compra, espere...", true);
                mViewModel.updateStorePagos(pagosEntity).observe(getViewLifecycleOwner(), stringResponseBean -> {
                    progress.dismiss();
                });
            }
        });

        return view;
    }


}
