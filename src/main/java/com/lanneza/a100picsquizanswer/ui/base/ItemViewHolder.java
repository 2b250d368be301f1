/*
 * A ViewHolder for BaseListAdapter items. It binds annotated views with ButterKnife when
 * constructed and reports clicks through a package-private listener, which BaseListAdapter sets
 * again on every bind.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ViewHolder for BaseListAdapter
 *
 * @param <T> the Object that bind to ItemViewHolder
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    protected final String TAG = getClass().getSimpleName();

    private ViewClickListener clickListener;

    public ItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public abstract void bind(T item, int position);

    /**
     * Reads getAdapterPosition at click time instead of a stored index, so the reported position
     * follows inserts and removals. It can be RecyclerView.NO_POSITION while an update is pending.
     */
    protected void dispatchClick(View v) {
        if (clickListener != null)
            clickListener.onItemViewClick(v, getAdapterPosition());
    }

    void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    interface ViewClickListener {
        void onItemViewClick(View v, int position);
    }
}
