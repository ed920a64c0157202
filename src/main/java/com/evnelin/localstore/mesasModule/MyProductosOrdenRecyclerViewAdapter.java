/*
 * Shows a list of products, each row with its name, formatted price and main photo, and reports a
 * tapped row to the ProductoOrdenListener given at construction. The owner pushes data through
 * addItemsAll, which swaps in a new list and redraws every row. onBindViewHolder then reads each
 * row by position from that list. The inflater's context is kept from onCreateViewHolder so that
 * later binds can hand it to Glide.
 */
package com.evnelin.localstore.mesasModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.ProductEntity;
import com.evnelin.localstore.productModule.Statics;

import java.util.ArrayList;
import java.util.List;

public class MyProductosOrdenRecyclerViewAdapter extends RecyclerView.Adapter<MyProductosOrdenRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; a null list is allowed and counts as zero rows
     * in getItemCount.
     */
    public List<ProductEntity> mValues = new ArrayList<>();
    private ProductoOrdenListener mListener;
    private Context context;

    public MyProductosOrdenRecyclerViewAdapter(ProductoOrdenListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_pedidos_orden, parent, false);
        // A holder is always created before it is bound, so the Glide call in onBindViewHolder
        // finds this context already set.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.textViewProducto.setText(mValues.get(position).getProductName());
        holder.textViewPrecio.setText(Statics.moneyFormat(Double.valueOf(mValues.get(position).getPriceProduct())));

        // CON GLIDE CREAMOS LA IMAGEN PARA EL PRODUCTO
        Glide.with(context)
                .load(mValues.get(position).getMainPhoto())
                .into(holder.imagenViewProduct);

        // The click lambda reads mItem at tap time, so a recycled holder reports the product it
        // was last bound to, not the first one.
        holder.mItem = mValues.get(position);
        holder.card.setOnClickListener(v ->{
            mListener.onClickAdd(holder.mItem);
        });
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Replaces the whole list, so no per-item change is tracked; every visible row rebinds.
     */
    public void addItemsAll(List<ProductEntity> productEntities) {
        this.mValues = productEntities;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView imagenViewProduct;
        public final TextView textViewProducto;
        public final TextView textViewPrecio;
        private LinearLayout card;
        public ProductEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imagenViewProduct = view.findViewById(R.id.imagenViewProduct);
            textViewProducto = view.findViewById(R.id.textViewProducto);
            textViewPrecio = view.findViewById(R.id.textViewPrecio);
            card = view.findViewById(R.id.card);
        }

    }
}
