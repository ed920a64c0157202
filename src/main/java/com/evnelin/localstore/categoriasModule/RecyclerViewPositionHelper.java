/*
 * Picks where a fling of the list settles. It uses only the horizontal velocity and the first and
 * last visible items of a LinearLayoutManager.
 */
package com.evnelin.localstore.categoriasModule;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionHelper extends LinearSnapHelper {

    public RecyclerViewPositionHelper() {
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // -1 means no target position. It is returned for layout managers without scroll vectors
        // and when findSnapView finds no view.
        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) return -1;

        View currentView = findSnapView(layoutManager);

        if(currentView == null) return -1;

        LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;

        int firstVisiblePosition = myLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = myLayoutManager.findLastVisibleItemPosition();

        int currentPosition = layoutManager.getPosition(currentView);

        // by default snap to the first visible item
        int position = firstVisiblePosition;

        // A velocity above 400 goes to the last visible item. Exactly 400 passes only the second
        // test and keeps the snap view's position. Anything lower, including any leftward fling,
        // lands on the first visible item.
        if(velocityX > 400 ) {
            position = lastVisiblePosition; //snap to last item in view
        }else if(velocityX >= 400) {
            position = currentPosition;
        }

        return position;
    }
}
