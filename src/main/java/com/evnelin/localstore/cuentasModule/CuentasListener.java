/*
 * Callbacks for refreshing the account list and for opening one account to edit.
 */
package com.evnelin.localstore.cuentasModule;

public interface CuentasListener {
    void onCreado();
    void onEdit(CuentasBean cuentasBean);
}
