/*
 * RecyclerView adapter for the lines of one table order. Each row shows a quantity and a product,
 * with three buttons that pass the row's DescripcionPedidoMesa to a PedidoMesaListener to add one,
 * remove one, or delete the line. The adapter never changes the list itself. New data arrives only
 * through updateItems, which redraws every row.
 */
package com.evnelin.localstore.mesasModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.DescripcionPedidoMesa;

import java.util.ArrayList;
import java.util.List;

public class MyPedidoRecyclerViewAdapter extends RecyclerView.Adapter<MyPedidoRecyclerViewAdapter.ViewHolder> {



    public List<DescripcionPedidoMesa> mValues = new ArrayList<>();
    private PedidoMesaListener mListener;

    public MyPedidoRecyclerViewAdapter(PedidoMesaListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mesas_pedidos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The empty string turns the number into text. Passing the int straight to setText would
        // make Android read it as a string resource id.
        holder.cantidad.setText(""+mValues.get(position).getCantidad());
        holder.item.setText(mValues.get(position).getProducto());

        // Set on every bind because holders are recycled. The click lambdas read holder.mItem only
        // when clicked, so they act on the line the row currently shows.
        holder.mItem = mValues.get(position);

        holder.buttonAgragar.setOnClickListener(view -> {
            mListener.addItem(holder.mItem);
        });

        holder.buttonQuitar.setOnClickListener(view -> {
            mListener.quitarItem(holder.mItem);
        });

        holder.buttonEliminar.setOnClickListener(view -> {
            mListener.deleteItem(holder.mItem);
        });

    }

    @Override
    public int getItemCount() {
        return mValues == null? 0 : mValues.size();
    }

    public void deleteItem(DescripcionPedidoMesa pedido) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView cantidad,item;
        public final Button buttonQuitar,buttonAgragar,buttonEliminar;
        public DescripcionPedidoMesa mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            item = view.findViewById(R.id.item);
            cantidad = view.findViewById(R.id.cantidad);

            buttonQuitar = view.findViewById(R.id.buttonQuitar);
            buttonAgragar = view.findViewById(R.id.buttonAgregar);
            buttonEliminar = view.findViewById(R.id.buttonEliminar);

        }

    }

    /**
     * Stores the caller's list, not a copy. A null list gives a count of 0 through getItemCount.
     */
    public void updateItems(List<DescripcionPedidoMesa> descripcionPedidoMesas) {

        mValues = descripcionPedidoMesas;
        notifyDataSetChanged();
    }
}
