/*
 * Wires the presenters for the home, pack, question, answer and reward screens and injects each
 * into its activity, fragment or dialog. A builder takes an ActivityModule and an
 * ApplicationComponent, and build() checks both. The constructor then runs initialize once,
 * creating every provider before any inject call. The data manager is fetched from the
 * ApplicationComponent on each request, while the scheduler and disposable providers come from the
 * module. All five presenter implementations share these three providers. Each interface-typed
 * presenter provider is cached, so one component hands the same presenter to repeated injections
 * of its screen.
 */
package com.lanneza.a100picsquizanswer.component;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.module.ActivityModule;
import com.lanneza.a100picsquizanswer.module.AnswerPresenterFactory;
import com.lanneza.a100picsquizanswer.module.DisposableFactory;
import com.lanneza.a100picsquizanswer.module.HelperFactory;
import com.lanneza.a100picsquizanswer.module.HomePresenterFactory;
import com.lanneza.a100picsquizanswer.module.PackPresenterFactory;
import com.lanneza.a100picsquizanswer.module.QuestionPresenterFactory;
import com.lanneza.a100picsquizanswer.module.RewardPresenterFactory;
import com.lanneza.a100picsquizanswer.ui.home.HomeActivity;
import com.lanneza.a100picsquizanswer.ui.home.HomeActivity_MembersInjector;
import com.lanneza.a100picsquizanswer.ui.home.HomeMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomePresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomePresenter_Factory;
import com.lanneza.a100picsquizanswer.ui.home.HomeView;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardDialog;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardDialog_MembersInjector;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenter;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenter_Factory;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardView;
import com.lanneza.a100picsquizanswer.ui.pack.PackActivity;
import com.lanneza.a100picsquizanswer.ui.pack.PackMembersInjector;
import com.lanneza.a100picsquizanswer.ui.pack.PackMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.PackPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.PackPresenter_Factory;
import com.lanneza.a100picsquizanswer.ui.pack.PackView;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerFragment;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerMembersInjector;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerPresenter_Factory;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerView;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionFragment;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionFragment_MembersInjector;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenter_Factory;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionView;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is set once in initialize and never changed afterwards; the inject methods only read
 * them.
 */
public final class ActivityComponentImpl implements ActivitySubcomponent {
  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Each screen uses a pair of providers. The first is an uncached implementation provider built
   * from the shared dependencies. The second is an interface-typed provider that the module's
   * factory derives from the first, and only this one is cached.
   */
  private Provider<HomePresenter<HomeView>> homePresenterImplProvider;

  private Provider<HomeMvpPresenter<HomeView>> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<PackPresenterImpl<PackView>> packPresenterImplProvider;

  private Provider<PackMvpPresenter<PackView>> packPresenterProvider;

  private MembersInjector<PackActivity> packActivityMembersInjector;

  private Provider<QuestionPresenterImpl<QuestionView>> questionPresenterImplProvider;

  private Provider<QuestionPresenter<QuestionView>> questionPresenterProvider;

  private MembersInjector<QuestionFragment> questionFragmentMembersInjector;

  private Provider<AnswerPresenterImpl<AnswerView>> answerPresenterImplProvider;

  private Provider<AnswerMvpPresenter<AnswerView>> answerPresenterProvider;

  private MembersInjector<AnswerFragment> answerFragmentMembersInjector;

  private Provider<RewardPresenterImpl<RewardView>> rewardPresenterImplProvider;

  private Provider<RewardPresenter<RewardView>> rewardPresenterProvider;

  private MembersInjector<RewardDialog> rewardDialogMembersInjector;

  /**
   * Private, so instances come only from ActivityComponentBuilder.build(), which has already
   * checked both inputs.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Order matters here: each create call captures the provider references passed to it at that
   * moment. Every provider must therefore be assigned before the line that passes it on, or a null
   * would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityComponentBuilder builder) {

    this.dataManagerProvider = new Factory<DataManager>() {
      // The ApplicationComponent is read from the builder once, here, so a later setter call on
      // the builder does not reach this factory.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        // Asks the ApplicationComponent on every get() and throws NullPointerException if it
        // returns null. With ApplicationComponentImpl that call returns a DoubleCheck-cached
        // instance, so all presenters here share one DataManager.
        return Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Neither provider is wrapped in DoubleCheck, so this component adds no caching; any reuse of
    // a SchedulerProvider or CompositeDisposable is left to the module's factories.
    this.schedulerProvider = HelperFactory.create(builder.activityModule);
    this.compositeDisposableProvider = DisposableFactory.create(builder.activityModule);
    // noOp means the presenter gets no field injection. The presenter implementation provider is
    // not wrapped, so its factory decides whether each get() builds a new object.
    this.homePresenterImplProvider =
        HomePresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // DoubleCheck keeps the result of the first get(), so every later get() within this component
    // returns that same HomeMvpPresenter. A newly built component creates a new one.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenterFactory.create(builder.activityModule, homePresenterImplProvider));
    // Receives the cached provider, so injecting HomeActivity twice from one component gives it
    // the same presenter both times.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(homePresenterProvider);
    // The pack, question, answer and reward bindings below follow the same three steps as home: an
    // uncached implementation, a cached interface provider, then a members injector for the
    // screen.
    this.packPresenterImplProvider =
        PackPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.packPresenterProvider =
        DoubleCheck.provider(PackPresenterFactory.create(builder.activityModule, packPresenterImplProvider));
    this.packActivityMembersInjector = PackMembersInjector.create(packPresenterProvider);
    this.questionPresenterImplProvider =
        QuestionPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.questionPresenterProvider =
        DoubleCheck.provider(
            QuestionPresenterFactory.create(
                builder.activityModule, questionPresenterImplProvider));
    this.questionFragmentMembersInjector =
        QuestionFragment_MembersInjector.create(questionPresenterProvider);
    this.answerPresenterImplProvider =
        AnswerPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.answerPresenterProvider =
        DoubleCheck.provider(
            AnswerPresenterFactory.create(
                builder.activityModule, answerPresenterImplProvider));
    this.answerFragmentMembersInjector =
        AnswerMembersInjector.create(answerPresenterProvider);
    this.rewardPresenterImplProvider =
        RewardPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.rewardPresenterProvider =
        DoubleCheck.provider(
            RewardPresenterFactory.create(
                builder.activityModule, rewardPresenterImplProvider));
    this.rewardDialogMembersInjector =
        RewardDialog_MembersInjector.create(rewardPresenterProvider);
  }

  /**
   * Each inject method hands its target to the members injector built in initialize; none of them
   * creates providers itself.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);

  }

  @Override
  public void inject(PackActivity activity) {
    packActivityMembersInjector.injectMembers(activity);

  }

  @Override
  public void inject(QuestionFragment fragment) {
    questionFragmentMembersInjector.injectMembers(fragment);

  }

  @Override
  public void inject(AnswerFragment fragment) {
    answerFragmentMembersInjector.injectMembers(fragment);

  }

  @Override
  public void inject(RewardDialog dialogFragment) {
    rewardDialogMembersInjector.injectMembers(dialogFragment);

  }

  /**
   * Collects the two inputs; both setters must be called before build().
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ActivityComponentBuilder() {}

    /**
     * A missing input fails here with IllegalStateException naming the type. For example, calling
     * only applicationComponent(c) and then build() reports that ActivityModule's canonical name
     * must be set.
     */
    public ActivitySubcomponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Null is rejected at once by checkNotNull with NullPointerException; calling the setter again
     * replaces the earlier module.
     */
    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
