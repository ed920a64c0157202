/*
 * Room DAO for table orders in pedidomesa and their product lines in descripcionpedidomesa, linked
 * by pedidoMesaId. An order's progress is tracked only by its estado column. The update methods
 * set estado to '0', '1', '3' or '4', and the queries select by those same values.
 */
package com.evnelin.localstore.dataBase.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.dataBase.entity.PedidoMesa;

import java.util.List;

@Dao
public interface PedidoMesaDao {

    /**
     * REPLACE makes re-inserting an existing key overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PedidoMesa pedidoMesa);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDescripcionPedidoMesa(DescripcionPedidoMesa descripcionPedidoMesa);

    @Query("SELECT * FROM pedidomesa WHERE idPedidoMesa = :id")
    PedidoMesa getPedido(int id);

    @Delete
    void delete(DescripcionPedidoMesa descripcionPedidoMesa);

    @Query("SELECT * FROM descripcionpedidomesa WHERE  pedidoMesaId = :pedidoMesaId")
    List<DescripcionPedidoMesa> getPedidoMesa(int pedidoMesaId );


    @Query("SELECT * FROM descripcionpedidomesa WHERE  pedidoMesaId = :pedidoMesaId")
    LiveData<List<DescripcionPedidoMesa>> getPedidosMesa(int pedidoMesaId );

    /**
     * Returns the newest matching order, meaning the highest idPedidoMesa for that table and
     * estado, or null when none exists, hence the boxed Integer.
     */
    @Query("SELECT idPedidoMesa FROM pedidomesa WHERE  numeroMesa = :numeroMesa AND estado = :id ORDER BY idPedidoMesa DESC LIMIT 1")
    Integer getIdPedido(String numeroMesa, int id );

    @Query("UPDATE pedidomesa SET estado = '4' WHERE idPedidoMesa = :idPedidoMesa")
    void updateStatusTerminado(int idPedidoMesa );

    @Query("DELETE FROM pedidomesa WHERE idPedidoMesa = :idPedidoMesa")
    void deletePedidoMesa(int idPedidoMesa );

    /**
     * Writes the same value as updateStatusPedido below.
     */
    @Query("UPDATE pedidomesa SET estado = '1' WHERE idPedidoMesa = :idPedidoMesa")
    void updateEstadoTerminadoPedido(int idPedidoMesa );


    @Query("UPDATE pedidomesa SET estado = '3' WHERE idPedidoMesa = :idPedidoMesa")
    void updateStatusMesas(int idPedidoMesa );

    @Query("UPDATE pedidomesa SET estado = '0' WHERE idPedidoMesa = :idPedidoMesa")
    void updateStatusMesasBorrado(int idPedidoMesa );



    @Query("UPDATE pedidomesa SET estado = '1' WHERE idPedidoMesa = :idPedidoMesa")
    void updateStatusPedido(int idPedidoMesa );

    /**
     * This one-argument overload always writes '0'; the two-argument overload below writes
     * whatever estado it is given.
     */
    @Query("UPDATE pedidomesa SET estado = '0' WHERE idPedidoMesa = :idPedidoMesa")
    void updateEstadoEnviado(Integer idPedidoMesa );

    @Query("UPDATE pedidomesa SET estado = :estado WHERE idPedidoMesa = :idPedidoMesa")
    void updateEstadoEnviado(Integer idPedidoMesa, int estado );

    @Query("UPDATE pedidomesa SET personas = :personas WHERE idPedidoMesa = :idPedidoMesa")
    void updateNumeroPersonas(int idPedidoMesa, int personas );

    /**
     * Selects the same rows as getPedidosMesaPendientes, which returns only their ids.
     */
    @Query("SELECT * FROM pedidomesa WHERE estado = '0' ORDER BY idPedidoMesa ASC" )
    LiveData<List<PedidoMesa>> getPedidosTerminados();

    /**
     * Counts the table's orders with estado '3'; 0 means there are none.
     */
    @Query("SELECT count(*) FROM pedidomesa WHERE  numeroMesa = :numeroMesa AND estado = '3'" )
    int checkPedidoPendiente(String numeroMesa );

    @Query("SELECT idPedidoMesa FROM pedidomesa WHERE estado = '0'" )
    LiveData<List<Integer>> getPedidosMesaPendientes();

    /**
     * Emits how many lines of the order carry this product, or 0 when it is not on the order yet,
     * and emits again when the table changes.
     */
    @Query("SELECT COUNT(*) FROM descripcionpedidomesa WHERE idProducto = :idProducto AND pedidoMesaId = :idPedido")
    LiveData<Integer> validarProducto(String idProducto, int idPedido);
}
