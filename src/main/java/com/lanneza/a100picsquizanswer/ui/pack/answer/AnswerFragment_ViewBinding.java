/*
 * Connects AnswerFragment's image and flexbox fields to views in the given layout and clears them
 * again on unbind.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    // The image id comes from the design support library's resources, matching the field's
    // binding, while the flexbox id comes from the app's own resources.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.flexboxSuggest = Utils.findRequiredViewAsType(source, com.lanneza.onehundredpics.R.id.flexbox_suggest, "field 'flexboxSuggest'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    // Unbinding twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.flexboxSuggest = null;
  }
}
