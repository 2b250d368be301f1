/*
 * Connects RewardDialog's fields and click handler to its inflated layout. The constructor finds
 * each required view by id and casts it to the field's type. It wires the get and close buttons to
 * the dialog's onViewClicked through debouncing listeners, and keeps both button views so that
 * unbind can remove those listeners. unbind nulls the dialog's view fields, detaches the listeners
 * and succeeds only once.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.a100picsquizanswer.ui.widget.ImageViewSquare;
import com.lanneza.onehundredpics.R;

public class RewardDialog_ViewBinding implements Unbinder {
    private RewardDialog target;

    /**
     * Held only so that unbind can clear listeners. The close button has no field in the dialog,
     * so buttonCloseView is the only reference to it here.
     */
    private View buttonGetView;
    private View buttonCloseView;

    @UiThread
    public RewardDialog_ViewBinding(RewardDialog target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
        target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
        target.imagePack = Utils.findRequiredViewAsType(source, R.id.image_pack, "field 'imagePack'", ImageViewSquare.class);
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        View view;
        // Looked up untyped first because the same view serves both the buttonGet field and the
        // click binding; castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.button_get, "field 'buttonGet' and method 'onViewClicked'");
        target.buttonGet = Utils.castView(view, R.id.button_get, "field 'buttonGet'", Button.class);
        buttonGetView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
        // The close button is bound only to the method. onViewClicked tells the two buttons apart
        // by switching on the view id.
        view = Utils.findRequiredView(source, R.id.button_close, "method 'onViewClicked'");
        buttonCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardDialog target = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textHeader = null;
        target.textDesc = null;
        target.imagePack = null;
        target.progressLoading = null;
        target.buttonGet = null;
        target.textError = null;

        // Removing the listeners releases the anonymous classes that hold the dialog, so the
        // button views no longer reference it.
        buttonGetView.setOnClickListener(null);
        buttonGetView = null;
        buttonCloseView.setOnClickListener(null);
        buttonCloseView = null;
    }
}
