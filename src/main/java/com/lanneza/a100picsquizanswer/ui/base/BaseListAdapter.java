package com.lanneza.a100picsquizanswer.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * onItemViewClick from ViewClickListener is not implemented here, so each concrete subclass must
 * supply it.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter implements ItemViewHolder.ViewClickListener {

    protected ItemClickListener<T> itemClickListener;
    private List<T> items;

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //noinspection unchecked
        bindItemViewHolder((ItemViewHolder<T>) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public ItemViewHolder<T> inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        return createItemViewHolder(view, viewType);
    }

    /**
     * @param view the inflated item view
     * @param viewType the view type of the item
     * @return the ItemViewHolder for the given view
     */
    protected abstract ItemViewHolder<T> createItemViewHolder(View view, int viewType);

    /**
     * Bind ItemViewHolder here.
     *
     * @param holder ItemViewHolder need to bind
     * @param position position of view in list
     */
    public void bindItemViewHolder(ItemViewHolder<T> holder, int position) {
        // The listener is set again on every bind because RecyclerView reuses holders.
        holder.setClickListener(this);
        holder.bind(getItem(position), position);
    }

    /**
     * @param viewType the view type of the item
     * @return the layout resource id of a view
     */
    protected abstract int getLayoutResId(int viewType);

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    public void replaceItems(List<T> items) {
        // Changes the list given to the constructor in place. That list must be mutable;
        // HomeActivity passes a new ArrayList.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public void addItem(T item) {
        items.add(item);
        // After the add, the new item sits at size minus one. For example, 3 items become 4, and
        // position 3 is reported.
        notifyItemInserted(getItemCount() - 1);
    }

    public void insertItem(int index, T item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void setItem(int index, T item) {
        items.set(index, item);
        notifyItemChanged(index);
    }

    public void removeObject(T item) {
        // indexOf returns -1 when the item is absent, and removeItem ignores -1.
        int index = items.indexOf(item);
        removeItem(index);
    }

    /**
     * Remove the item base on the position of the item.
     */
    public void removeItem(int position) {
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

}
