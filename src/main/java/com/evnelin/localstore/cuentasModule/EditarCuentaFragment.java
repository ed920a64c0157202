/*
 * Dialog for changing or deleting one existing account. It fills its fields from the given
 * CuentasBean and loads the stored roles into the dropdown and into two parallel name and id
 * arrays. On save it writes the edited values back into that same bean and sends it through the
 * create call with actualizado set to 1. A successful save or delete calls onCreado on the
 * listener, which reloads the account list, and then closes the dialog.
 */
package com.evnelin.localstore.cuentasModule;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.RolEntity;
import com.evnelin.localstore.databinding.FragmentEditarCuentaBinding;
import com.evnelin.localstore.services.ServicesCode;

public class EditarCuentaFragment extends DialogFragment {

    private FragmentEditarCuentaBinding mBinding;
    private CuentasViewModel mViewModel;
    private String[] roles;
    private int[] idRoles;
    private CuentasListener cuentasListener;
    /**
     * Held by reference, not copied, so the edits in registrarCuenta change the caller's object
     * even when the server rejects them.
     */
    private CuentasBean cuentasBean;

    public EditarCuentaFragment() {
    }

    public EditarCuentaFragment(CuentasListener cuentasListener, CuentasBean cuentasBean) {
        this.cuentasListener = cuentasListener;
        this.cuentasBean = cuentasBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. on rotation) through the no-argument constructor, it has no
        // account nor listener, so it closes.
        if (cuentasListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mViewModel = new ViewModelProvider(this).get(CuentasViewModel.class);
        mBinding = FragmentEditarCuentaBinding.inflate(inflater, container, false);

        mBinding.textFieldEmail.setText(cuentasBean.getEmail());
        mBinding.textfieldNombre.setText(cuentasBean.getUserName());
        mBinding.textfieldPass.setText(cuentasBean.getPass());
        // Passing false sets the role text without running the dropdown's filter.
        mBinding.spinnerTemporadas.setText(cuentasBean.getRol(), false);

        // Index i of roles and idRoles describes the same role; both stay null until this first
        // runs.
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

        // Deletion waits for confirmation. On success the list is reloaded and the dialog closes;
        // otherwise the dialog stays open and shows a toast. Code 500 from a failed call also
        // takes the error branch.
        mBinding.buttonEliminar.setOnClickListener(v -> {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.app_name)
                    .setMessage("Esta seguro de eliminar esta cuenta?")
                    .setPositiveButton("Eliminar", (dialog, which) -> {
                        mViewModel.deleteAccount(cuentasBean.getId())
                                .observe(getViewLifecycleOwner(), response -> {
                            if (response.getCode() == ServicesCode.STATUS_OK) {
                                cuentasListener.onCreado();
                                dismiss();
                            } else {
                                Toast.makeText(requireContext(), "No se pudo eliminar la cuenta", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }).setNegativeButton("Cancelar", null)
                    .create().show();
        });

        return mBinding.getRoot();
    }

    private void registrarCuenta() {
        // An empty field ends the method silently, without sending anything.
        if (mBinding.textfieldNombre.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textFieldEmail.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textfieldPass.getText().toString().isEmpty()) {
            return;
        } else if (mBinding.textFieldTemporada.getEditText().getText().toString().isEmpty()) {
            return;
        }

        // A role text that names none of the loaded roles keeps the account's role.
        int idRol = cuentasBean.getIdRold();

        for (int i = 0; i < roles.length; i++) {
            if (roles[i].equals(mBinding.textFieldTemporada.getEditText().getText().toString())) {
                idRol = idRoles[i];
                break;
            }
        }

        // These writes happen before the request, so the bean holds the new values whatever the
        // reply is.
        cuentasBean.setUserName(mBinding.textfieldNombre.getText().toString());
        cuentasBean.setEmail(mBinding.textFieldEmail.getText().toString());
        cuentasBean.setPass(mBinding.textfieldPass.getText().toString());
        cuentasBean.setIdRold(idRol);
        cuentasBean.setRol(mBinding.textFieldTemporada.getEditText().getText().toString());

        cuentasBean.setIdStore(Preferencias.getIdStore(requireContext()));
        // The bean goes to the same endpoint as a new account. actualizado 1 is set here, and
        // CrearCuentaFragment does not set it.
        cuentasBean.setActualizado(1);

        // On success the listener reloads the list and the dialog closes; on failure the dialog
        // stays open so the user can try again.
        mViewModel.crearCuenta(cuentasBean).observe(getViewLifecycleOwner(), response -> {
            if (response.getCode() == ServicesCode.STATUS_OK) {
                Toast.makeText(requireContext(), "Cuenta editada con exito!", Toast.LENGTH_SHORT)
                        .show();
                cuentasListener.onCreado();
                dismiss();
            } else {
                Toast.makeText(requireContext(), "No se pudo editar la cuenta", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
