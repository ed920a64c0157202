/*
 * Dialog that creates a store account from a name, email, password and a role picked from roles
 * stored on the device. The role data fills a dropdown and two parallel arrays, which
 * registrarCuenta uses to turn the chosen role text back into its id before it sends a
 * CuentasBean. A successful server reply is reported through the listener's onCreado, and then the
 * dialog closes.
 */
package com.evnelin.localstore.cuentasModule;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.databinding.FragmentCrearCuentaBinding;
import com.evnelin.localstore.services.ServicesCode;

public class CrearCuentaFragment extends DialogFragment {

    private FragmentCrearCuentaBinding mBinding;
    private CuentasViewModel mViewModel;
    /**
     * roles and idRoles are filled together from the same entities, so index i in one matches
     * index i in the other. Both stay null until the role data first arrives.
     */
    private String[] roles;
    private int[] idRoles;
    private CuentasListener cuentasListener;

    public CrearCuentaFragment() {
    }

    public CrearCuentaFragment(CuentasListener cuentasListener) {
        this.cuentasListener = cuentasListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. on rotation) through the no-argument constructor, it has no
        // listener to report to, so it closes.
        if (cuentasListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mViewModel = new ViewModelProvider(this).get(CuentasViewModel.class);
        mBinding = FragmentCrearCuentaBinding.inflate(inflater, container, false);

        // Runs again each time new role data is delivered, rebuilding both arrays and the adapter.
        mViewModel.getRoles().observe(getViewLifecycleOwner(), rolEntities -> {
            roles = new String[rolEntities.size()];
            idRoles = new int[rolEntities.size()];
            int i = 0;
            for (RolEntity rolEntity :
                    rolEntities) {
                roles[i] = rolEntity.getRol();
                idRoles[i] = rolEntity.getId();
                i++;
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.select_dialog_item, roles);
            mBinding.spinnerTemporadas.setAdapter(arrayAdapter);
        });

        mBinding.buttonCrearCuenta.setOnClickListener(v -> registrarCuenta());

        return mBinding.getRoot();
    }

    private void registrarCuenta() {
        // Any empty field ends the method quietly, with no message, and nothing is sent.
        if (mBinding.textfieldNombre.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textFieldEmail.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textfieldPass.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textFieldTemporada.getEditText().getText().toString().isEmpty()) {
            return;
        }

        // Stays 0 when the role text matches no loaded role name; the comparison is exact and
        // case-sensitive.
        int idRol = 0;

        for (int i = 0; i < roles.length; i++) {
            if (roles[i].equals(mBinding.textFieldTemporada.getEditText().getText().toString())) {
                idRol = idRoles[i];
                break;
            }
        }

        CuentasBean cuentasBean = new CuentasBean(
                mBinding.textfieldNombre.getText().toString(),
                mBinding.textFieldEmail.getText().toString(),
                mBinding.textfieldPass.getText().toString(),
                idRol, mBinding.textFieldTemporada.getEditText().getText().toString()
        );

        // The account is tied to the store whose id is saved in Preferencias.
        cuentasBean.setIdStore(Preferencias.getIdStore(requireContext()));

        // Each tap starts a new request with its own LiveData. A failed call comes back from the
        // repository as code 500 and takes the error branch. A non-successful HTTP reply posts
        // nothing, so no dialog appears.
        mViewModel.crearCuenta(cuentasBean).observe(getViewLifecycleOwner(), response -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            if (response.getCode() == ServicesCode.STATUS_OK) {
                // The alert is not cancelable, so the listener is notified and this dialog is
                // closed only through the OK button.
                builder.setCancelable(false).setMessage("Cuenta creada con exito, ya puedes iniciar sesion con la cuenta creada!")
                        .setPositiveButton("OK", (dialog, which) -> {
                            cuentasListener.onCreado();
                            dismiss();
                        }).create().show();
            } else {
                builder.setCancelable(false).setMessage("No se pudo crear la cuenta")
                        .setPositiveButton("Ok", null).create().show();
            }
        });
    }
}
