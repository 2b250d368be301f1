package com.lanneza.a100picsquizanswer.ui.base;

/**
 * A view inside a screen that hands its MvpView calls on to the screen's view.
 */
public interface SubMvpView extends MvpView {

    void attachParentMvpView(MvpView mvpView);
}
