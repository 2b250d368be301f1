/*
 * A ViewHolder base that stores the position passed to bind and then calls the subclass's clear
 * hook, so clear always runs after the position is updated.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Last position given to bind; it is 0 before the first bind.
     */
    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();

}
