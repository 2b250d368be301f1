/*
 * Builds QuestionPresenterImpl instances for injection. get constructs a presenter from the three
 * providers, then passes it through the members injector before returning it. The static create
 * method only wraps the four arguments in a new factory.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class QuestionPresenter_Factory<V extends QuestionView> implements Factory<QuestionPresenterImpl<V>> {

  /**
   * Applied after construction, for any field or method injection the presenter type declares.
   */
  private final MembersInjector<QuestionPresenterImpl<V>> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuestionPresenter_Factory(MembersInjector<QuestionPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuestionPresenterImpl<V> get() {
    // Every call creates a new presenter and pulls a value from each provider; any sharing comes
    // from how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new QuestionPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed to the view parameter V.
   */
  public static <V extends QuestionView> Factory<QuestionPresenterImpl<V>> create(
      MembersInjector<QuestionPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuestionPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
