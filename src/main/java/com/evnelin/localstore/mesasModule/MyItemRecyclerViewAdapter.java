/*
 * RecyclerView adapter for the tables grid. It inflates one item layout per table, shows the table
 * name and a status label, and forwards presses to a MesaListener. A click opens any table, and a
 * long press deletes only the last one. updateItems replaces the whole list and addItem appends to
 * it; either change redraws every row.
 */
package com.evnelin.localstore.mesasModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.MesasEntity;
import com.evnelin.localstore.mesasModule.newMesas.view.MesaListener;

import java.util.ArrayList;
import java.util.List;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {



    /**
     * Looks up the three views once per inflated row. mItem is set again on every bind, so the
     * listeners read the table the row currently shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ConstraintLayout buttonMesa;
        public final TextView textViewMesa,textViewEstadoMesa;
        public MesasEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            buttonMesa = view.findViewById(R.id.buttonMesa);
            textViewMesa = view.findViewById(R.id.textViewMesa);
            textViewEstadoMesa = view.findViewById(R.id.textViewEstadoMesa);

        }
    }

    /**
     * Public, and replaced by reference in updateItems, so it can be the caller's own list rather
     * than a copy.
     */
    public List<MesasEntity> mValues = new ArrayList<>();

    private MesaListener mesaListener;

    public MyItemRecyclerViewAdapter(MesaListener mesaListener) {
        this.mesaListener = mesaListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mesas_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.textViewMesa.setText(mValues.get(position).getMesa());

        // Status 1 shows the waiting label and 2 the delivered label. Any other value clears and
        // hides the label, which matters because a recycled row may still show the previous
        // table's label.
        if (mValues.get(position).getEstado()==1){
            holder.textViewEstadoMesa.setText(R.string.espera);
            holder.textViewEstadoMesa.setVisibility(View.VISIBLE);
        } else if (mValues.get(position).getEstado()==2){
            holder.textViewEstadoMesa.setText(R.string._entregado);
            holder.textViewEstadoMesa.setVisibility(View.VISIBLE);
        }else {
            holder.textViewEstadoMesa.setText("");
            holder.textViewEstadoMesa.setVisibility(View.GONE);
        }

        holder.buttonMesa.setOnClickListener(view -> mesaListener.onClickMesa(holder.mItem));

        // Only the last table in the list can be deleted
        holder.buttonMesa.setOnLongClickListener(view -> {

            // Compares the position captured at bind time with the current list size. Example:
            // with 5 tables, only a long press on position 4 reaches deleteMesa.
            if (position == (mValues.size()-1)){
                mesaListener.deleteMesa(holder.mItem);
            }

            // A long press on the last table is consumed, so releasing it does not also fire the
            // click listener. On any other table it is left unconsumed, and the release opens it.
            return position == (mValues.size()-1);
        });

    }

    @Override
    public int getItemCount() {
        // mValues is null only if updateItems was given null; the count is then 0.
        return mValues == null? 0 : mValues.size();
    }

    public void addItem(MesasEntity data) {
        mValues.add(data);
        notifyDataSetChanged();
    }

    public void deleteItem(MesasEntity mesaBean) {

    }

    public void updateItem(MesasEntity mesaBean) {

    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void updateItems(List<MesasEntity> mesasEntities) {
        mValues = mesasEntities;
        notifyDataSetChanged();
    }
}
