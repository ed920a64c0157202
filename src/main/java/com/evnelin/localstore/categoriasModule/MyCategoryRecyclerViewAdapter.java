/*
 * Lists categories with edit and delete buttons and lets the user reorder them by dragging.
 * Touching a card asks StartDragCategoryListener to start a drag. Moves then arrive through
 * onRowMoved, which reorders mValues in place, and getListnew hands back that same reordered list.
 * The edit and delete buttons only forward the bound CategoryEntity to the listener.
 */
package com.evnelin.localstore.categoriasModule;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelin.localstore.R;
import com.evnelin.localstore.dataBase.entity.CategoryEntity;

import java.util.Collections;
import java.util.List;

public class MyCategoryRecyclerViewAdapter extends RecyclerView.Adapter<MyCategoryRecyclerViewAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    private List<CategoryEntity> mValues;
    private StartDragCategoryListener mStartDragListener;

    public MyCategoryRecyclerViewAdapter(StartDragCategoryListener listener) {
        mStartDragListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        holder.textViewCategory.setText(mValues.get(position).getCategoria());

        // Returning false leaves the touch unconsumed, so the card and its buttons still receive
        // the event after the drag is requested on ACTION_DOWN.
        holder.cardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mStartDragListener.requestDrag(holder);
            }
            return false;
        });

        holder.buttonEdit.setOnClickListener(v -> {
            mStartDragListener.editCategoria(holder.mItem);
        });

        holder.buttonDelete.setOnClickListener(v -> {
            mStartDragListener.deleteCategoria(holder.mItem);
        });

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Only replaces the list reference; this method sends no change notification to the
     * RecyclerView.
     */
    public void updateItems(List<CategoryEntity> categoryEntities) {
        mValues = categoryEntities;
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Walks the item one step at a time with adjacent swaps so the rows in between keep their
        // order. Example: moving from 0 to 3 swaps (0,1), (1,2), (2,3); the item ends at index 3
        // and the old items 1 to 3 each move up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mValues, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mValues, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Returns the live list, not a copy, so it reflects every drag done so far.
     */
    public List<CategoryEntity> getListnew() {
        return mValues;
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView textViewCategory;
        public final Button buttonEdit, buttonDelete;
        private CardView cardView;
        public CategoryEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            textViewCategory = view.findViewById(R.id.textViewCategory);
            buttonEdit = view.findViewById(R.id.buttonEdit);
            buttonDelete = view.findViewById(R.id.buttonDelete);
            cardView = view.findViewById(R.id.cardView);
        }
    }
}
