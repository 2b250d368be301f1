/*
 * Binds one AppCompatActivity, given to the constructor, together with the objects built around
 * it. The activity is returned both as itself and as a Context under ApplicationQualifier.
 * CompositeDisposable and SchedulerProvider are built fresh for each request. The five presenter
 * bindings expose concrete presenter types through their interface types and are cached per
 * ActivityScope.
 */
package com.lanneza.a100picsquizanswer.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.di.ApplicationQualifier;
import com.lanneza.a100picsquizanswer.ui.home.HomeMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomePresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomeView;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenter;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardView;
import com.lanneza.a100picsquizanswer.ui.pack.PackMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.PackPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.PackView;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerView;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionView;
import com.lanneza.a100picsquizanswer.schedulers.DefaultSchedulers;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

  /**
   * Held for the module's lifetime; every request for AppCompatActivity or the
   * ApplicationQualifier Context gets this same object.
   */
  private AppCompatActivity activity;

  public ActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Provides
  @ApplicationQualifier
  Context provideActivityContext() {
    return activity;
  }

  @Provides
  AppCompatActivity provideActivity() {
    return activity;
  }

  /**
   * Unscoped, so each injection point gets its own CompositeDisposable, and disposing one leaves
   * the others untouched.
   */
  @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  /**
   * Also unscoped: each request builds a new DefaultSchedulers.
   */
  @Provides
  SchedulerProvider provideSchedulerProvider() {
    return new DefaultSchedulers();
  }

    /**
     * Dagger must be able to supply the concrete presenter parameter; ActivityScope makes the
     * component reuse one presenter for the scope's life, so views injected in that scope share
     * it. The four methods below follow the same pattern.
     */
    @Provides
    @ActivityScope
    HomeMvpPresenter<HomeView> provideHomePresenter(HomePresenter<HomeView> presenterImpl) {
        return presenterImpl;
    }

    @Provides
    @ActivityScope
    RewardPresenter<RewardView> provideRewardPresenter(RewardPresenterImpl<RewardView> presenterImpl) {
        return presenterImpl;
    }

    @Provides
    @ActivityScope
    AnswerMvpPresenter<AnswerView> provideAnswerPresenter(AnswerPresenterImpl<AnswerView> presenterImpl) {
        return presenterImpl;
    }

    @Provides
    @ActivityScope
    PackMvpPresenter<PackView> providePackPresenter(PackPresenterImpl<PackView> presenterImpl) {
        return presenterImpl;
    }

    @Provides
    @ActivityScope
    QuestionPresenter<QuestionView> provideQuestionPresenter(QuestionPresenterImpl<QuestionView> presenterImpl) {
        return presenterImpl;
    }
}
