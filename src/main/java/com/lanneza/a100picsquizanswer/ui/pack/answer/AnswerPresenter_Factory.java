/*
 * Creates answer presenters for dependency injection. On every call, get pulls a data manager, a
 * scheduler provider and a disposable container from their providers. It builds a new
 * AnswerPresenterImpl from them and runs the members injector on it before returning it.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

public final class AnswerPresenter_Factory<V extends AnswerView> implements Factory<AnswerPresenterImpl<V>> {
  private final MembersInjector<AnswerPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Provides the SchedulerProvider given as the presenter's second constructor argument.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public AnswerPresenter_Factory(
      MembersInjector<AnswerPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AnswerPresenterImpl<V> get() {
    // Nothing is cached, so each call returns a new presenter built from new provider lookups.
    return createPresenter();
  }

  public AnswerPresenterImpl<V> createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new AnswerPresenterImpl<V>(
            dataManagerProvider.get(), preferencesProvider.get(), disposablesProvider.get()));
  }

  public static <V extends AnswerView> Factory<AnswerPresenterImpl<V>> create(
      MembersInjector<AnswerPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    // Only stores the providers; none of them is called until get.
    return new AnswerPresenter_Factory<V>(membersInjector, dataManagerProvider, preferencesProvider, disposablesProvider);
  }
}
