/*
 * Lets a custom ViewGroup act as an MVP view by passing every MvpView call on to a parent MvpView
 * set through attachParentMvpView. Until a parent is attached, or after null is attached, the
 * forwarding methods do nothing and isNetworkAvailable returns false. Subclasses supply
 * inflateLayout and setUp, but nothing here calls them, so whoever uses the subclass decides when
 * they run.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseSubView extends ViewGroup implements SubMvpView {

    private MvpView mvpView;

    public BaseSubView(Context context) {
        super(context);
    }

    public BaseSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument ViewGroup constructor exists only from API 21, so this constructor must
     * only be reached on Lollipop or newer.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected abstract void inflateLayout();

    protected abstract void setUp();

    @Override
    public void attachParentMvpView(MvpView view) {
        // Stored with no null check; passing null puts the view back into its no-op state.
        this.mvpView = view;
    }

    @Override
    public void showLoading() {
        if (mvpView != null)
            mvpView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mvpView != null)
            mvpView.hideLoading();
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mvpView != null)
            mvpView.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (mvpView != null)
            mvpView.onError(message);
    }

    @Override
    public void showMessage(String message) {
        if (mvpView != null)
            mvpView.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mvpView != null)
            mvpView.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if (mvpView != null)
            mvpView.hideKeyboard();
    }

    @Override
    public boolean isNetworkAvailable() {
        // With no parent there is no way to check connectivity, so the answer falls back to false
        // rather than assuming a connection.
        if (mvpView != null)
            return mvpView.isNetworkAvailable();
        return false;
    }

    @Override
    public void openActivity(Intent intent) {
        if (mvpView != null)
            mvpView.openActivity(intent);
    }
}
