/*
 * Binds a list of products into product_list rows, each showing the name, the main photo loaded
 * with Glide, a status label and the category. Edit and delete taps go to the ProductListener
 * given at construction. updateItems replaces the whole list and redraws every row, while
 * deleteItem removes one entry and notifies only its position. Until updateItems is first called
 * the list is null and no rows are drawn. onCreateViewHolder keeps the parent's context, which
 * onBindViewHolder later hands to Glide.
 */
package com.evnelin.localstore.productModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.ProductEntity;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ProductEntity}.
 */
public class MyProductRecyclerViewApdater extends RecyclerView.Adapter<MyProductRecyclerViewApdater.ViewHolder> {

    /**
     * Null until updateItems; it holds the caller's own list object, so deleteItem removes entries
     * from that same list.
     */
    private List<ProductEntity> mValues;
    private ProductListener mListener;

    public MyProductRecyclerViewApdater(ProductListener productListener) {
        mListener = productListener;
    }

    private View view;
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder, which has no parent to read it from.
        context = parent.getContext();

        view = LayoutInflater.from(context)
                .inflate(R.layout.product_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.textViewProduct.setText(mValues.get(position).getProductName());
        Glide.with(context).load(mValues.get(position).getMainPhoto())
                .placeholder(R.drawable.qr_app)
                .into(holder.imagenViewProduct);
        // Holders are recycled for other positions, so the current product is stored here and the
        // click lambdas read it at tap time.
        holder.product = mValues.get(position);
        // Only the status "1" shows "Activo"; any other value shows "Inactivo", and a null status
        // throws here.
        holder.textViewStatus.setText(mValues.get(position).getStatus().equals("1")? "Activo":"Inactivo");
        holder.textViewCategoria.setText(mValues.get(position).getCategory());

        // Listeners are set again on every bind, replacing those of the row this holder showed
        // before.
        holder.buttonDelete.setOnClickListener(v -> {
            mListener.onClickEliminar(holder.product);
        });
        holder.buttonEdit.setOnClickListener(v -> {
            mListener.onClickEditar(holder.product);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before updateItems.
        return mValues!=null?mValues.size():0;
    }

    public void updateItems(List<ProductEntity> products){
        mValues = products;
        notifyDataSetChanged();
    }

    /**
     * Matching uses equals; a product not in the list changes nothing.
     */
    public void deleteItem(ProductEntity productEntity){
        if(mValues.contains(productEntity)){
            // The index is read before removal so the notify gets the old position, e.g. removing
            // the third row notifies position 2.
            int posicion = mValues.indexOf(productEntity);
            mValues.remove(productEntity);
            notifyItemRemoved(posicion);
        }
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView textViewProduct,textViewStatus,textViewCategoria;
        private Button buttonEdit;
        private Button buttonDelete;
        private ImageView imagenViewProduct;
        private ProductEntity product;
        private CardView card;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            textViewProduct = view.findViewById(R.id.textViewProduct);
            textViewStatus = view.findViewById(R.id.textViewStatus);
            buttonEdit = view.findViewById(R.id.buttonEdit);
            buttonDelete = view.findViewById(R.id.buttonDelete);
            imagenViewProduct = view.findViewById(R.id.imagenViewProduct);
            textViewCategoria = view.findViewById(R.id.textViewCategoria);
            card = view.findViewById(R.id.card);

        }
    }
}
