/*
 * Shows the questions of one pack as a four-column image grid and passes a tapped question to the
 * host activity. The pack id travels in the fragment arguments. initViews injects and attaches the
 * presenter, builds the empty list, asks for that pack's questions and sets the folder holding its
 * images. The presenter answers through showQuestions.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanneza.a100picsquizanswer.utils.ViewUtils;
import com.lanneza.a100picsquizanswer.data.model.Question;
import com.lanneza.a100picsquizanswer.ui.base.BaseFragment;
import com.lanneza.a100picsquizanswer.ui.base.BaseListAdapter;
import com.lanneza.a100picsquizanswer.ui.base.ItemClickListener;
import com.lanneza.a100picsquizanswer.ui.pack.PackActivity;
import com.lanneza.a100picsquizanswer.ui.pack.question.adapter.QuestionAdapter;
import com.lanneza.a100picsquizanswer.ui.widget.GridSpacingItemDecoration;
import com.lanneza.onehundredpics.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionFragment extends BaseFragment implements ItemClickListener<Question>, QuestionView {

  private static final String ARG_PACK_ID = "PACK_ID";
  /**
   * Used by both the grid layout and the spacing decoration, so the offsets line up with the real
   * columns only while the two agree.
   */
  private static final int SPAN_COUNT = 4;
  @Inject
  QuestionPresenter<QuestionView> presenter;
  @BindView(R.id.rv_question)
  RecyclerView rvQuestion;
  private QuestionAdapter adapter;

  public static QuestionFragment newInstance(int packId) {

    Bundle args = new Bundle();
    args.putInt(ARG_PACK_ID, packId);
    QuestionFragment fragment = new QuestionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_question;
  }

  @Override
  protected void initViews(View view) {
    // Injection must come first, because the next line already calls the injected presenter.
    getActivityComponent().inject(this);
    presenter.attachView(this);

    setupRecyclerView();

    int packId = getArguments().getInt(ARG_PACK_ID);
    presenter.loadQuestions(packId);
    // Holders copy this folder when they are created, so it has to be set before any rows exist;
    // pack 3 gives <files dir>/packs/3.
    adapter.setPackPath(getContext().getFilesDir().getAbsoluteFile() + "/packs/" + packId);
  }

  @Override
  public void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  private void setupRecyclerView() {
    adapter = new QuestionAdapter(new ArrayList<>());
    adapter.setOnItemClickListener(this);
    ViewUtils.setupGridLayout(getContext(), rvQuestion, SPAN_COUNT);
    rvQuestion.setAdapter(adapter);
    int spaceBetweenItem = getResources().getDimensionPixelSize(R.dimen._6sdp);
    rvQuestion.addItemDecoration(
        new GridSpacingItemDecoration(SPAN_COUNT, spaceBetweenItem, true, 0));
  }

  @Override
  public void onItemClick(BaseListAdapter<Question> parent, View view, int position) {
    Question question = parent.getItem(position);
    // The folder, a slash and the item's image name form the path given to PackActivity, which
    // must host this fragment or the cast fails.
    String packPath = adapter.getPackPath();
    ((PackActivity) getActivity()).showAnswer(packPath + "/" + question.getImage(),
        question.getWord(), position);
  }

  @Override
  public void onItemLongClick(BaseListAdapter<Question> parent, View view, int position) {

  }

  @Override
  public void showQuestions(List<Question> questions) {
    adapter.replaceItems(questions);
  }
}
