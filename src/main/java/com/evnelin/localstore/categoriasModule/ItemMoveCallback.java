/*
 * ItemTouchHelper calls back into this class during a drag, and it passes each step on to an
 * ItemTouchHelperContract. Each move is handed over as a from/to pair of adapter positions. The
 * start of the drag reaches the contract through onRowSelected and the end through onRowClear, but
 * only for rows of MyCategoryRecyclerViewAdapter.
 */
package com.evnelin.localstore.categoriasModule;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the category list be reordered by dragging rows up or down. A drag is started by the
 * adapter through StartDragCategoryListener.requestDrag, so long-press dragging and swiping are
 * off.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move, select and clear event; the class keeps no list state of its own.
     */
    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag directions are allowed, and the swipe flags are 0, so a row can never
        // be swiped sideways.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so dragging row 3 over row 2
        // calls onRowMoved(3, 2) and the drag continues from the new spot.
        mAdapter.onRowMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends, this is called with the idle state and a null holder; the instanceof
        // test also rejects null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof MyCategoryRecyclerViewAdapter.ViewHolder) {
            mAdapter.onRowSelected((MyCategoryRecyclerViewAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The default reset runs before the contract's onRowClear, so the contract has the last
        // word on the row's look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof MyCategoryRecyclerViewAdapter.ViewHolder) {
            mAdapter.onRowClear((MyCategoryRecyclerViewAdapter.ViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(MyCategoryRecyclerViewAdapter.ViewHolder myViewHolder);

        void onRowClear(MyCategoryRecyclerViewAdapter.ViewHolder myViewHolder);
    }
}
