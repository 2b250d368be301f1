/*
 * An ImageView that passes its width spec as the height spec as well. The three constructors let
 * it be created in code or inflated from layout XML.
 */
package com.lanneza.a100picsquizanswer.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewSquare extends ImageView {

  public ImageViewSquare(Context context) {
    super(context);
  }

  public ImageViewSquare(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ImageViewSquare(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Height follows the width spec so the view stays square.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
