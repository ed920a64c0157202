/*
 * Adapter for the billing products shown in the bottom sheet. It starts with no list, and so no
 * rows, until updateItems supplies the SkuDetails from the product query. Each row shows the price
 * and description. A tap passes that SkuDetails to the PaymentListener, which starts the purchase.
 */
package com.evnelin.localstore.storeModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.evnelin.localstore.R;

import java.util.List;

public class MyPaymentsRecyclerViewAdapter extends RecyclerView.Adapter<MyPaymentsRecyclerViewAdapter.ViewHolder> {

    /**
     * Null until updateItems runs; replaced as a whole on each update.
     */
    private List<SkuDetails> mValues;
    private PaymentListener paymentListener;

    public MyPaymentsRecyclerViewAdapter(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.textViewPrice.setText(mValues.get(position).getPrice());
        holder.textViewTime.setText(mValues.get(position).getDescription());
        // Uses holder.mItem at click time, so a recycled row reports the product it currently
        // shows.
        holder.card.setOnClickListener(v -> paymentListener.onClickListener(holder.mItem));
    }

    /**
     * Swaps in the new list reference and redraws every row; passing null shows zero rows.
     */
    public void updateItems(List<SkuDetails> itemsList) {
        mValues = itemsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textViewPrice;
        public final TextView textViewTime;
        public final ConstraintLayout card;
        public SkuDetails mItem;

        public ViewHolder(View view) {
            super(view);
            textViewPrice = (TextView) view.findViewById(R.id.textViewPrice);
            textViewTime = (TextView) view.findViewById(R.id.textViewTime);
            card = (ConstraintLayout) view.findViewById(R.id.card);

        }


    }
}
