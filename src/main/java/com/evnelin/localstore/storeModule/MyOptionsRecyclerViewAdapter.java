/*
 * Adapter for a fixed list of OptionsBean items, shown as cards with a label and an image loaded
 * by Glide. The list comes in through the constructor, and a null list shows no rows. A tap on a
 * card passes the bound item to the OptionsListener supplied with the list.
 */
package com.evnelin.localstore.storeModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.R;

import java.util.List;

public class MyOptionsRecyclerViewAdapter extends RecyclerView.Adapter<MyOptionsRecyclerViewAdapter.ViewHolder> {

    private OptionsListener optionsListener;

    private List<OptionsBean> mValues;

    /**
     * Taken from the parent in onCreateViewHolder and used by Glide when binding; holders are
     * always created before they are bound, so it is set by then.
     */
    private Context context;

    public MyOptionsRecyclerViewAdapter(List<OptionsBean> items,OptionsListener optionsListener) {
        this.optionsListener=optionsListener;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_options, parent, false);
this.context=parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        holder.textViewOptions.setText(mValues.get(position).getOption());
        Glide.with(context).load(mValues.get(position).getImg()).into(holder.imageViewOptions);

       // Reads holder.mItem when clicked, so a recycled holder reports the item currently bound to
       // it.
       holder.card.setOnClickListener(v->optionsListener.onClickListener(holder.mItem));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mValues == null ? 0 : mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textViewOptions;
        public final ImageView imageViewOptions;
        public final CardView card;
        public OptionsBean mItem;

        public ViewHolder(View view) {
            super(view);

            textViewOptions = view.findViewById(R.id.textViewOptions);
            imageViewOptions = view.findViewById(R.id.imageViewOptions);
            this.card = view.findViewById(R.id.card);
        }

    }
}
