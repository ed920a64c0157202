/*
 * Shows the lines of a stored table order, one row per DescripcionPedidoMesa entity. Each row
 * shows the quantity, the product name and the line price. ModalPedidoMesaFragment feeds it
 * through updateItems from its observed order lines, then sums mValues for the order total, so
 * mValues must always hold the list being shown.
 */
package com.evnelin.localstore.mesasModule.newMesas.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;
import com.evnelin.localstore.productModule.Statics;

import java.util.ArrayList;
import java.util.List;

public class MyPedidoCompletoRecyclerViewAdapter extends RecyclerView.Adapter<MyPedidoCompletoRecyclerViewAdapter.ViewHolder> {

    /**
     * Public because ModalPedidoMesaFragment's updateTotal loops over it. Starting with an empty
     * list makes that total 0 before any data arrives.
     */
    public List<DescripcionPedidoMesa> mValues=new ArrayList<>();

    public MyPedidoCompletoRecyclerViewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mesas_pedidos_completo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.cantidad.setText("x" + mValues.get(position).getCantidad());
        holder.item.setText(mValues.get(position).getProducto());
        holder.mItem = mValues.get(position);
        // The line price is unit price times quantity, so 2 × 12.5 gives 25.0, formatted by
        // Statics.moneyFormat. This is the same product that the fragment's total adds up.
        holder.itemPrecio.setText(Statics.moneyFormat(mValues.get(position).getPrecioUnitario()*mValues.get(position).getCantidad()));
    }

    @Override
    public int getItemCount() {
        return mValues==null?0:mValues.size();
    }

    /**
     * Stores the given list itself. The fragment calls updateTotal right after this, so the total
     * reads exactly this list.
     */
    public void updateItems(List<DescripcionPedidoMesa> descripcionPedidoMesas) {
        this.mValues=descripcionPedidoMesas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView item;
        public final TextView itemPrecio;
        public final TextView cantidad;
        public DescripcionPedidoMesa mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            item = view.findViewById(R.id.item);
            itemPrecio = view.findViewById(R.id.itemPrecio);
            cantidad = view.findViewById(R.id.cantidad);
        }
    }
}
