/*
 * Shows banners as image cards in a RecyclerView, each with a button that marks one banner as
 * chosen. updateItems supplies the list, and both the button and selectedBanner write the selected
 * flag on those same entities. A flag of 1 shows "Actual" and any other value shows "Seleccionar".
 * A tap clears every flag, sets the tapped one and reports its URL through BannerListener.
 */
package com.evnelin.localstore.categoriasModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.BannerEntity;

import java.util.List;

public class MyBannerRecyclerViewAdapter extends RecyclerView.Adapter<MyBannerRecyclerViewAdapter.ViewHolder> {

    /**
     * Null until updateItems runs; getItemCount reports zero rows until then, so no bind reads it
     * before it is set.
     */
    private List<BannerEntity> mValues;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide when binding; a view holder is
     * always created before it is bound, so it is set by then.
     */
    private Context context;
    private BannerListener mListener;

    public MyBannerRecyclerViewAdapter(BannerListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_banner, parent, false);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        Glide.with(context).load(mValues.get(position).getUrl())
                .into(holder.imageViewBanner);

        if (mValues.get(position).getSelected() == 1) {
            holder.buttonSel.setText("Actual");
        }else {
            holder.buttonSel.setText("Seleccionar");
        }

        // Example: with three banners and the second showing "Actual", tapping the third zeroes
        // every flag, sets the third to 1, redraws the rows and hands the third banner's URL to
        // the listener. indexOf relies on equals, so among equal entities the first match is the
        // one updated.
        holder.buttonSel.setOnClickListener(v -> {
            resetAll();
            BannerEntity banner = holder.mItem;
            banner.setSelected(1);
            mValues.set(mValues.indexOf(holder.mItem), banner);
            notifyItemChanged(mValues.indexOf(holder.mItem));
            mListener.onClickBanner(banner.getUrl());
        });
    }

    /**
     * Writes each entity back at its own index and then redraws the whole list, so every button
     * text is refreshed from the cleared flags.
     */
    private void resetAll() {
        for (BannerEntity banner : mValues) {
            int pos = mValues.indexOf(banner);
            banner.setSelected(0);
            mValues.set(pos, banner);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final Button buttonSel;
        public final ImageView imageViewBanner;
        public BannerEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imageViewBanner = view.findViewById(R.id.imageViewBanner);
            buttonSel = view.findViewById(R.id.buttonSel);
        }

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public void updateItems(List<BannerEntity> bannerEntities) {
        mValues = bannerEntities;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on the first banner whose URL equals the given one and redraws only that row.
     * Other flags are left as they are, an unmatched URL changes nothing, and mValues must already
     * be set.
     */
    public void selectedBanner(String url) {
        for (BannerEntity banner : mValues) {
            if (banner.getUrl().equals(url)) {
                int pos = mValues.indexOf(banner);
                banner.setSelected(1);
                notifyItemChanged(pos);
                break;
            }
        }
    }
}
