/*
 * Shows nothing until updateItems supplies a list, which replaces the whole data set and redraws
 * every row. Each bind copies the username, email and role name into the row and rebinds the
 * card's tap to the listener.
 */
package com.evnelin.localstore.cuentasModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;

import java.util.List;

/**
 * One row per staff account. Tapping a row hands its account to CuentasListener.onEdit.
 */
public class MyCuentasRecyclerViewApdater extends RecyclerView.Adapter<MyCuentasRecyclerViewApdater.ViewHolder> {

    /**
     * Null until the first updateItems call; getItemCount reports 0 in that case. The caller's
     * list is held by reference, not copied.
     */
    private List<CuentasBean> mValues;
    private final CuentasListener mListener;

    public MyCuentasRecyclerViewApdater(CuentasListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_cuentas, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The account is stored on the holder so the tap handler reads it when tapped; a recycled
        // holder therefore always reports its most recent account.
        holder.mItem = mValues.get(position);
        holder.textViewUserName.setText(holder.mItem.getUserName());
        holder.textViewEmail.setText(holder.mItem.getEmail());
        holder.textViewRol.setText(holder.mItem.getRol());
        // Set on every bind, replacing the listener from the holder's previous row.
        holder.card.setOnClickListener(v -> mListener.onEdit(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public void updateItems(List<CuentasBean> cuentas) {
        mValues = cuentas;
        // Redraws all rows without per-item animations, because the adapter does not know which
        // entries changed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textViewUserName, textViewEmail, textViewRol;
        public final CardView card;
        public CuentasBean mItem;

        /**
         * The layout inflated in onCreateViewHolder must contain these ids, or the fields hold
         * null and binding fails.
         */
        public ViewHolder(View view) {
            super(view);
            textViewUserName = view.findViewById(R.id.textViewUserName);
            textViewEmail = view.findViewById(R.id.textViewEmail);
            textViewRol = view.findViewById(R.id.textViewRol);
            card = view.findViewById(R.id.card);
        }
    }
}
