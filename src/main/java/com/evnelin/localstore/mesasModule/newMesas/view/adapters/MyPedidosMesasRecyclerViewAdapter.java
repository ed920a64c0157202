/*
 * Lists table orders as clickable cards, each showing the order id, the table and the person in
 * charge. The PedidoMesaListener passed to the constructor receives the bean of whichever card is
 * tapped. updateItems replaces the whole list and redraws every card. A null list counts as empty.
 */
package com.evnelin.localstore.mesasModule.newMesas.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.mesasModule.newMesas.models.PedidosMesaBean;
import com.evnelin.localstore.mesasModule.newMesas.view.PedidoMesaListener;

import java.util.ArrayList;
import java.util.List;

public class MyPedidosMesasRecyclerViewAdapter extends RecyclerView.Adapter<MyPedidosMesasRecyclerViewAdapter.ViewHolder> {

    public List<PedidosMesaBean> mValues = new ArrayList<>();
    /**
     * Given once at construction and called on every card tap.
     */
    private PedidoMesaListener mesaListener;

    public MyPedidosMesasRecyclerViewAdapter(PedidoMesaListener mesaListener) {
        this.mesaListener = mesaListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mesas_pedidos_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An order with id 12 shows as "Pedido: #12".
        holder.textPedido.setText("Pedido: #" + mValues.get(position).getId());
        holder.textMesa.setText("Mesa: " + mValues.get(position).getMesa());
        holder.textEncargado.setText("Encargado: " + mValues.get(position).getEncargado());
        holder.mItem = mValues.get(position);
        // The click reads holder.mItem when tapped rather than a captured position, so a reused
        // holder reports the bean it was last bound to. Each bind replaces the previous listener.
        holder.cardView.setOnClickListener(v -> {
            mesaListener.onClick(holder.mItem);
        });

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public void updateItems(List<PedidosMesaBean> pedidosMesaBeans) {
        // Keeps the caller's list object. Passing null shows no cards.
        this.mValues = pedidosMesaBeans;
        notifyDataSetChanged();
    }

    /**
     * Caches the text views and the card view (R.id.card), which is the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView textPedido;
        public final TextView textMesa;
        public final TextView textEncargado;
        public final CardView cardView;
        public PedidosMesaBean mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            textPedido = view.findViewById(R.id.textPedido);
            textMesa = view.findViewById(R.id.textMesa);
            textEncargado = view.findViewById(R.id.textEncargado);
            cardView = view.findViewById(R.id.card);
        }
    }
}
