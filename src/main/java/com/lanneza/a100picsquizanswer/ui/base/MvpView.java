/*
 * Calls a presenter can make on its view: show or hide loading, check the network, hide the
 * keyboard, show messages and errors by string resource or text, and start an Activity.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.content.Intent;
import android.support.annotation.StringRes;

public interface MvpView {

    public void showLoading();

    public void hideLoading();

    public boolean isNetworkAvailable();

    public void hideKeyboard();

    public void showMessage(@StringRes int resId);

    public void showMessage(String message);

    public void openActivity(Intent intent);

    public void onError(@StringRes int resId);

    public void onError(String message);
}
