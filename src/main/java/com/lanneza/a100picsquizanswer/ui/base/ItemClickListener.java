/*
 * Receives clicks and long clicks on list items, with the adapter, the clicked view and the item's
 * position.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.view.View;

public interface ItemClickListener<T> {

    void onItemClick(BaseListAdapter<T> adapter, View view, int position);

    void onItemLongClick(BaseListAdapter<T> adapter, View view, int position);
}
