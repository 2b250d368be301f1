/*
 * Connects one pack row's views to a PackAdapter.PackHolder. The constructor finds the name text,
 * the image and the index text inside the row view by id, and fails if any of them is missing. It
 * also reads the spacing dimension in pixels. unbind clears the three view references and can run
 * only once.
 */
package com.lanneza.a100picsquizanswer.ui.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.onehundredpics.R;

public class PackAdapter$PackHolder_ViewBinding implements Unbinder {
    private PackAdapter.PackHolder target;

    @UiThread
    public PackAdapter$PackHolder_ViewBinding(PackAdapter.PackHolder target, View source) {
        this.target = target;

        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.textIndex = Utils.findRequiredViewAsType(source, R.id.text_index, "field 'textIndex'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once at binding time so that PackHolder.bind can use spacing as a left margin
        // without going through Resources on every bind.
        target.spacing = res.getDimensionPixelSize(R.dimen._6sdp);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackAdapter.PackHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.image = null;
        target.textIndex = null;
    }
}
