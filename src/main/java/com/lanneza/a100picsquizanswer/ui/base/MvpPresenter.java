/*
 * Presenter contract: attachView connects a view, and onDetach is the matching teardown call.
 */
package com.lanneza.a100picsquizanswer.ui.base;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V mvpView);
    void onDetach();
}
