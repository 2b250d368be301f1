/*
 * Fills RewardDialog's presenter field from a provider. create wraps the provider in an injector.
 * injectMembers delegates to injectPresenter, which rejects a null dialog with an explicit message
 * and otherwise assigns the provider's value.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialog_MembersInjector implements MembersInjector<RewardDialog> {
    private final Provider<RewardPresenter<RewardView>> presenterProvider;

    public RewardDialog_MembersInjector(Provider<RewardPresenter<RewardView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RewardDialog> create(Provider<RewardPresenter<RewardView>> presenterProvider){
        return new RewardDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RewardDialog instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(RewardDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * This static variant takes the provider per call instead of from the injector's field, and it
     * has no explicit null check.
     */
    public static void injectPresenterField(RewardDialog instance, Provider<RewardPresenter<RewardView>> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
