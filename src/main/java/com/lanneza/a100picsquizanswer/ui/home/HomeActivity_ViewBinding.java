/*
 * Looks up HomeActivity's views by id under the window's decor view, or under a given root, and
 * routes clicks on the promotions image to onClicked. unbind nulls those fields and removes the
 * listener; it can succeed only once per binding.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.onehundredpics.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View imagePromotionsView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.rvPack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rvPack'", RecyclerView.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.frameAds = Utils.findRequiredViewAsType(source, R.id.frame_ads, "field 'frameAds'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.image_promotions, "method 'onClicked'");
    imagePromotionsView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPack = null;
    target.rvStore = null;
    target.frameAds = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    imagePromotionsView.setOnClickListener(null);
    imagePromotionsView = null;
  }
}
