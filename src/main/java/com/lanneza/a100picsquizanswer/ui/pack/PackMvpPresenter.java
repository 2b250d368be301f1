/*
 * Presenter contract for the pack screen, adding back-press handling to the base presenter
 * contract.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.ui.base.MvpPresenter;

@ActivityScope
public interface PackMvpPresenter<V extends PackView> extends MvpPresenter<V> {
    void handleBackClick();
}
