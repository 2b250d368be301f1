/*
 * View side of the question grid: receives the loaded list of questions to display.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import com.lanneza.a100picsquizanswer.data.model.Question;
import com.lanneza.a100picsquizanswer.ui.base.MvpView;

import java.util.List;

public interface QuestionView extends MvpView {

  void showQuestions(List<Question> questions);
}
