/*
 * Binds a question row's index label and square image fields to the views of its inflated layout,
 * and clears both on unbind.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.a100picsquizanswer.ui.widget.ImageViewSquare;
import com.lanneza.onehundredpics.R;

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionHolder target;

  @UiThread
  public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has the wrong type.
    target.textIndex = Utils.findRequiredViewAsType(source, R.id.text_index, "field 'textIndex'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageViewSquare.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.QuestionHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIndex = null;
    target.image = null;
  }
}
