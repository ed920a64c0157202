/*
 * Screen listing the accounts of the current store, with a menu save action that opens the create
 * dialog. It passes itself as CuentasListener to the list adapter and to the create and edit
 * dialogs. Through that listener, onCreado reloads the list after a dialog creates, edits or
 * deletes an account, and onEdit opens the edit dialog for the chosen account.
 */
package com.evnelin.localstore.cuentasModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.R;
import com.evnelin.localstore.databinding.FragmentCuentasBinding;

public class CuentasFragment extends Fragment implements CuentasListener {

    private FragmentCuentasBinding mBinding;
    private CuentasViewModel mViewModel;
    private MyCuentasRecyclerViewApdater mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mViewModel = new ViewModelProvider(this).get(CuentasViewModel.class);
        mBinding = FragmentCuentasBinding.inflate(inflater, container, false);

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        mBinding.recyclerViewCuentas.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerViewCuentas.setLayoutManager(linearLayoutManager);
        mAdapter = new MyCuentasRecyclerViewApdater(CuentasFragment.this);
        mBinding.recyclerViewCuentas.setAdapter(mAdapter);

        // Each call to getCuentas sends a fresh request and observes its own LiveData, tied to the
        // view's lifecycle.
        getCuentas();

        return mBinding.getRoot();
    }

    private void getCuentas() {
        mViewModel.getCuentas(Preferencias.getIdStore(requireContext())).observe(getViewLifecycleOwner(), cuentasBeans -> {
            // No list comes when the server could not be reached.
            if (cuentasBeans == null) {
                Toast.makeText(requireContext(), "No se pudieron cargar las cuentas", Toast.LENGTH_SHORT).show();
                return;
            }
            mAdapter.updateItems(cuentasBeans);
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hides the share-QR and show-menu items on this screen. findItem must find both, because
        // its result is used without a null check.
        menu.findItem(R.id.action_share_qr).setVisible(false);
        menu.findItem(R.id.action_show_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.datos_cuentas, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            crearCuenta();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void crearCuenta() {
        // The dialog gets this fragment as its listener, so a successful create reloads the list.
        CrearCuentaFragment cuentaFragment = new CrearCuentaFragment(CuentasFragment.this);
        cuentaFragment.show(getParentFragmentManager(), "Dialog");
    }

    @Override
    public void onCreado() {
        getCuentas();
    }

    @Override
    public void onEdit(CuentasBean cuentasBean) {
        EditarCuentaFragment cuentaFragment = new EditarCuentaFragment(CuentasFragment.this, cuentasBean);
        cuentaFragment.show(getParentFragmentManager(), "Dialog");
    }
}
