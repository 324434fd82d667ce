// Stand-in for the DiscreteScrollView library's DiscreteScrollView, which no reachable registry serves: a
// RecyclerView carousel whose items snap to the centre, written from PagePeoples' calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView
{
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private final LinearLayoutManager layout;
    private SnapHelper snap = new PagerSnapHelper();
    private ScaleTransformer transformer;
    private int offscreenItems;
    private int transitionMillis = 150;
    private int pending = NO_POSITION;
    private int current = NO_POSITION;

    public interface OnItemChangedListener<T extends ViewHolder>
    {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // This stub lays items out with a LinearLayoutManager and snaps them with a SnapHelper,
        // unlike the library, which uses its own layout manager, so scrolling and snapping details
        // can differ from it.
        layout = new LinearLayoutManager(context)
        {
            @Override protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extra)
            {
                View item = getChildAt(0);
                extra[0] = extra[1] = item == null ? 0 : offscreenItems * item.getWidth();
            }
        };
        setLayoutManager(layout);
        snap.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener()
        {
            @Override public void onScrolled(@NonNull RecyclerView view, int dx, int dy) { transform(); }
            @Override public void onScrollStateChanged(@NonNull RecyclerView view, int state) { if (state == SCROLL_STATE_IDLE) settle(); }
        });
    }

    public void setOrientation(DSVOrientation orientation) { layout.setOrientation(orientation.value); }
    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) { listeners.add(listener); }
    public void setOffscreenItems(int items) { offscreenItems = items; requestLayout(); }
    public void setItemTransitionTimeMillis(int millis) { transitionMillis = millis; }
    public void setItemTransformer(ScaleTransformer transformer) { this.transformer = transformer; transform(); }

    /** true: a fling may pass several items before the snap; false: one item a fling. */
    public void setSlideOnFling(boolean slide)
    {
        snap.attachToRecyclerView(null);
        snap = slide ? new LinearSnapHelper() : new PagerSnapHelper();
        snap.attachToRecyclerView(this);
    }

    @Override public void scrollToPosition(int position)
    {
        pending = position;
        super.scrollToPosition(position);
    }

    /** The snap to the centre: one item's distance takes the item transition time. */
    @Override public void smoothScrollBy(int dx, int dy)
    {
        View item = getChildAt(0);
        int distance = Math.abs(dx) + Math.abs(dy);
        if (item == null || distance == 0) super.smoothScrollBy(dx, dy);
        else smoothScrollBy(dx, dy, null, Math.max(1, transitionMillis * distance / Math.max(1, item.getWidth())));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        View start = layout.findViewByPosition(pending);
        if (start != null)
        {
            int position = pending;
            pending = NO_POSITION;
            post(() -> layout.scrollToPositionWithOffset(position, (getWidth() - start.getWidth()) / 2));
        }
        else if (pending == NO_POSITION) post(this::settle);
    }

    private void transform()
    {
        for (int i = 0; transformer != null && i < getChildCount(); i++)
        {
            View item = getChildAt(i);
            transformer.transformItem(item, (item.getLeft() + item.getWidth() / 2f - getWidth() / 2f) / Math.max(1, item.getWidth()));
        }
    }

    /** Tells the listeners when another item stands in the centre. */
    private void settle()
    {
        transform();
        View centre = snap.findSnapView(layout);
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        if (position == NO_POSITION || position == current) return;
        current = position;
        for (OnItemChangedListener<ViewHolder> listener : listeners) listener.onCurrentItemChanged(getChildViewHolder(centre), position);
    }
}
