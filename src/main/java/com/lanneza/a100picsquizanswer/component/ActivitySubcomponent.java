/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and can inject
 * five screens: two activities, two fragments and a dialog.
 */
package com.lanneza.a100picsquizanswer.component;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.module.ActivityModule;
import com.lanneza.a100picsquizanswer.ui.home.HomeActivity;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardDialog;
import com.lanneza.a100picsquizanswer.ui.pack.PackActivity;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerFragment;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionFragment;

import dagger.Component;

/**
 * Because of this dependency, a built instance needs an ApplicationComponent, from which it takes
 * objects such as the DataManager.
 */
@ActivityScope @Component(
    modules = { ActivityModule.class },
    dependencies = { ApplicationComponent.class }
)
public interface ActivitySubcomponent {

  void inject(HomeActivity activity);

  void inject(RewardDialog dialogFragment);

  void inject(PackActivity activity);

  void inject(AnswerFragment fragment);

  void inject(QuestionFragment fragment);
}
