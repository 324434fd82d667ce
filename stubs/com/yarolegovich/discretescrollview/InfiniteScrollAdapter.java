// Stand-in for the DiscreteScrollView library's InfiniteScrollAdapter, which no reachable registry serves.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>
{
    private final RecyclerView.Adapter<T> wrapped;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) { this.wrapped = wrapped; }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) { return new InfiniteScrollAdapter<>(adapter); }

    public int getRealPosition(int position) { return position % wrapped.getItemCount(); }

    @Override public T onCreateViewHolder(ViewGroup parent, int viewType) { return wrapped.onCreateViewHolder(parent, viewType); }
    @Override public void onBindViewHolder(T holder, int position) { wrapped.onBindViewHolder(holder, getRealPosition(position)); }
    @Override public int getItemCount() { return Integer.MAX_VALUE; }

    /** Starts in the middle, on the wrapped adapter's first item, so the carousel is endless both ways. */
    @Override public void onAttachedToRecyclerView(RecyclerView view)
    {
        int middle = Integer.MAX_VALUE / 2;
        view.scrollToPosition(middle - getRealPosition(middle));
    }
}
