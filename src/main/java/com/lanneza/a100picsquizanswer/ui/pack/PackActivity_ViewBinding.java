/*
 * Connects PackActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view by id and assigns or wires it, and unbind reverses every
 * step. Both clickable views route to the same onClicked method, which tells them apart by id.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.onehundredpics.R;

public class PackActivity_ViewBinding implements Unbinder {
  private PackActivity target;

  private View viewButtonBack;

  private View viewImagePromotions;

  @UiThread
  public PackActivity_ViewBinding(PackActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackActivity_ViewBinding(PackActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is absent or of another type makes the lookup throw, with the field's
    // name in the message.
    target.imagePack = Utils.findRequiredViewAsType(source, R.id.image_pack, "field 'imagePack'", ImageView.class);
    target.frameAds = Utils.findRequiredViewAsType(source, R.id.frame_ads, "field 'frameAds'", FrameLayout.class);
    target.textPack = Utils.findRequiredViewAsType(source, R.id.text_pack, "field 'textPack'", TextView.class);
    target.textIndex = Utils.findRequiredViewAsType(source, R.id.text_index, "field 'textIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onClicked'");
    viewButtonBack = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous click has
    // been posted through, so a quick double tap triggers onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_promotions, "method 'onClicked'");
    viewImagePromotions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackActivity target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePack = null;
    target.frameAds = null;
    target.textPack = null;
    target.textIndex = null;

    // Listeners are cleared so the views stop holding references to the activity.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewImagePromotions.setOnClickListener(null);
    viewImagePromotions = null;
  }
}
