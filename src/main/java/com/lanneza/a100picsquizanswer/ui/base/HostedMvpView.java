/*
 * Default methods let any fragment or dialog act as an MvpView by casting its activity to
 * BaseActivity and calling the same method there. As a result, loading, messages, errors and
 * navigation all use the activity's single progress dialog and its toast behaviour.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;

import com.lanneza.a100picsquizanswer.component.ActivitySubcomponent;

/**
 * An MvpView shown inside a BaseActivity, such as a fragment or a dialog: every call goes to the
 * hosting activity.
 */
public interface HostedMvpView extends MvpView {

    /**
     * This matches the support Fragment method, so Fragment and DialogFragment subclasses satisfy
     * it without writing any code.
     */
    FragmentActivity getActivity();

    default BaseActivity getBaseActivity() {
        // Precondition: the fragment is attached to a BaseActivity; otherwise the cast throws
        // ClassCastException, or getActivity() returns null and every forwarding call throws
        // NullPointerException.
        return (BaseActivity) getActivity();
    }

    default ActivitySubcomponent getActivityComponent() {
        return getBaseActivity().getActivityComponent();
    }

    @Override
    default void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    default void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    default boolean isNetworkAvailable() {
        return getBaseActivity().isNetworkAvailable();
    }

    @Override
    default void hideKeyboard() {
        getBaseActivity().hideKeyboard();
    }

    @Override
    default void showMessage(@StringRes int resId) {
        getBaseActivity().showMessage(resId);
    }

    @Override
    default void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    default void openActivity(Intent intent) {
        getBaseActivity().openActivity(intent);
    }

    @Override
    default void onError(@StringRes int resId) {
        getBaseActivity().onError(resId);
    }

    @Override
    default void onError(String message) {
        getBaseActivity().onError(message);
    }
}
