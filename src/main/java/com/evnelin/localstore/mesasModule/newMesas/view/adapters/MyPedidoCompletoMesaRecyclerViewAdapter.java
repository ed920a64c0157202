/*
 * Shows the lines of a PedidosMesaBean order, one row per DescripcionPedidoMesaBean, using the
 * fragment_mesas_pedidos_completo row layout. Callers swap the whole list through updateItems,
 * which redraws every row. getItemCount treats a null list as empty.
 */
package com.evnelin.localstore.mesasModule.newMesas.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.mesasModule.newMesas.models.DescripcionPedidoMesaBean;

import java.util.ArrayList;
import java.util.List;

public class MyPedidoCompletoMesaRecyclerViewAdapter extends RecyclerView.Adapter<MyPedidoCompletoMesaRecyclerViewAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is 0 until the first updateItems call. Afterwards it is the
     * caller's own list object.
     */
    public List<DescripcionPedidoMesaBean> mValues = new ArrayList<>();

    public MyPedidoCompletoMesaRecyclerViewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mesas_pedidos_completo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A quantity of 3 shows as "x3".
        holder.cantidad.setText("x" + mValues.get(position).getCantidad());
        holder.item.setText(mValues.get(position).getIdProducto());
        holder.mItem = mValues.get(position);
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Keeps the given list itself rather than a copy. A null list is allowed and shows no rows.
     * notifyDataSetChanged rebinds every visible row without computing a diff.
     */
    public void updateItems(List<DescripcionPedidoMesaBean> descripcionPedidoMesas) {
        this.mValues = descripcionPedidoMesas;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated row. mItem is reassigned on every bind because
     * holders are reused for other positions.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView item;
        public final TextView itemPrecio;
        public final TextView cantidad;
        public DescripcionPedidoMesaBean mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            item = view.findViewById(R.id.item);
            itemPrecio = view.findViewById(R.id.itemPrecio);
            cantidad = view.findViewById(R.id.cantidad);
        }
    }
}
