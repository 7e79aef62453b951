/*
 * Reports which adapter position sits closest to the middle of a RecyclerView, measured along the
 * scroll axis, and can recentre that child once the list settles. Each state change finds the
 * nearest child again. A drag passes its position to onStartScroll and going idle passes it to
 * onScrolled. With no callback set, only the recentring happens.
 */
package vcc.mobilenewsreader.mutilappnews.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview;

/**
 * Reports the item nearest the list's centre when a drag starts and when scrolling stops; with
 * smooth scroll on, it also brings that item to the centre.
 */
public class SnapCenterListener extends RecyclerView.OnScrollListener {
    private boolean smoothScroll = true;
    private OnScrollRecyclerview onScrollRecyclerview;

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public OnScrollRecyclerview getOnScrollRecyclerview() {
        return onScrollRecyclerview;
    }

    public void setOnScrollRecyclerview(OnScrollRecyclerview onScrollRecyclerview) {
        this.onScrollRecyclerview = onScrollRecyclerview;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        View center = findCenterView(recyclerView);
        int position = center == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(center);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (onScrollRecyclerview != null) onScrollRecyclerview.onStartScroll(position);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (smoothScroll && center != null) {
                boolean vertical = recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollVertically();
                // The offset is the child's centre minus the list's centre, with both sums halved
                // once. For a list 300 wide and a child spanning 200 to 320, dx = (200+320-300)/2
                // = 110, which moves the child's centre from 260 to 150.
                int dx = vertical ? 0 : (center.getLeft() + center.getRight() - recyclerView.getWidth()) / 2;
                int dy = vertical ? (center.getTop() + center.getBottom() - recyclerView.getHeight()) / 2 : 0;
                // smoothScrollBy causes a further SETTLING and then IDLE pass. That pass reports
                // again, finds an offset of 0 once the child is centred, and stops scrolling.
                if (dx != 0 || dy != 0) recyclerView.smoothScrollBy(dx, dy);
            }
            if (onScrollRecyclerview != null) onScrollRecyclerview.onScrolled(position);
        }
    }

    private View findCenterView(RecyclerView recyclerView) {
        boolean vertical = recyclerView.getLayoutManager() == null || recyclerView.getLayoutManager().canScrollVertically();
        int middle = (vertical ? recyclerView.getHeight() : recyclerView.getWidth()) / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childMiddle = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childMiddle - middle);
            // Strict less-than keeps the earlier child on a tie, for example two centres each 10
            // px from the middle.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
