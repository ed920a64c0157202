/*
 * Callbacks for table events: tapped, deleted, or a new table name entered.
 */
package com.evnelin.localstore.mesasModule.newMesas.view;

import com.evnelin.localstore.dataBase.entity.MesasEntity;

public interface MesaListener{
    void onClickMesa(MesasEntity mesasEntity);
    void deleteMesa(MesasEntity mesasEntity);
    void onCreateMesa(String nombre);
}
