/*
 * Home presenter contract: log in, load packs, and buy a store pack given its product id string
 * and its index in the store list.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.ui.base.MvpPresenter;

@ActivityScope
public interface HomeMvpPresenter<V extends HomeView> extends MvpPresenter<V> {

    void login();

    void loadPacks();

    void purchasePack(String productId, int packIndex);
}
