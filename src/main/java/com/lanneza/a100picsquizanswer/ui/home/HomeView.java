/*
 * Adds callbacks to MvpView for showing owned packs, showing store packs, and reporting a purchase
 * by its store index.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.MvpView;

import java.util.List;

public interface HomeView extends MvpView {

    public void showPacks(List<Pack> packs);

    void showStorePacks(List<Pack> packs);

    void onPackPurchased(int packIndex);
}
