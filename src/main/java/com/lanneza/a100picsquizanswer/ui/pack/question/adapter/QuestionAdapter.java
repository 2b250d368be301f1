/*
 * Adapts a list of questions to grid rows, each showing the question's image from the pack folder
 * and its number counted from 1. The adapter keeps the folder and copies it into each holder it
 * creates. Clicks pass from a holder through the base adapter to the registered listener.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanneza.a100picsquizanswer.utils.ImageLoader;
import com.lanneza.a100picsquizanswer.data.model.Question;
import com.lanneza.a100picsquizanswer.ui.base.BaseListAdapter;
import com.lanneza.a100picsquizanswer.ui.base.ItemViewHolder;
import com.lanneza.a100picsquizanswer.ui.widget.ImageViewSquare;
import com.lanneza.onehundredpics.R;

import java.util.List;

public class QuestionAdapter extends BaseListAdapter<Question> {

  /**
   * Folder prefix for image names; a holder created before this is set keeps null.
   */
  private String packPath;

  public QuestionAdapter(List<Question> items) {
    super(items);
  }

  @Override
  protected ItemViewHolder<Question> createItemViewHolder(View view, int viewType) {
    QuestionHolder holder = new QuestionHolder(view);
    holder.setPackPath(packPath);
    return holder;
  }

  @Override
  public void onItemViewClick(View v, int position) {
    // Passes this adapter as the parent so the listener can look the item up by position.
    itemClickListener.onItemClick(this, v, position);
  }

  public void setPackPath(String packPath) {
    this.packPath = packPath;
  }

  public String getPackPath(){
    return packPath;
  }

  @Override
  protected int getLayoutResId(int viewType) {
    return R.layout.item_question;
  }

  static class QuestionHolder extends ItemViewHolder<Question> {

    @BindView(R.id.image)
    ImageViewSquare image;
    @BindView(R.id.text_index)
    TextView textIndex;

    private String packPath;

    public QuestionHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(Question item, int position) {
      ImageLoader.loadImage(itemView.getContext(), image, packPath + "/" + item.getImage());
      // Positions start at 0, so the first row shows 1.
      textIndex.setText(String.valueOf(position + 1));
      itemView.setOnClickListener(v -> dispatchClick(v));
    }

    public void setPackPath(String packPath) {
      this.packPath = packPath;
    }
  }
}
