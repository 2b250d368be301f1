/*
 * Binds the fragment's rvQuestion field to the rv_question view of the inflated layout, and clears
 * it again on unbind.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.onehundredpics.R;

public class QuestionFragment_ViewBinding implements Unbinder {

  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_question or that view is not a RecyclerView.
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'",
        RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvQuestion = null;
  }
}
