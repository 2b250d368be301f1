/*
 * Gives each screen an activity component built from the application component, Calligraphy font
 * wrapping of its context, ButterKnife view binding, an AdsDelegate, and the MvpView helpers
 * (loading dialog, toasts, keyboard, network check) that presenters and hosted fragments call.
 * Subclasses call setContentView(int) after super.onCreate, which binds the views and then runs
 * setupDelegate and initView in that order. The bindings are released in onDestroy.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanneza.a100picsquizanswer.MyApplication;
import com.lanneza.a100picsquizanswer.ads.AdsDelegate;
import com.lanneza.a100picsquizanswer.component.ActivityComponentImpl;
import com.lanneza.a100picsquizanswer.component.ActivitySubcomponent;
import com.lanneza.a100picsquizanswer.module.ActivityModule;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the screens. Setting the content view binds the views, then calls setupDelegate() and
 * initView().
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    protected AdsDelegate delegate;

    private ActivitySubcomponent activityComponent;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated for this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the component in onCreate means initView, which runs later from setContentView,
        // can already use getActivityComponent(), provided the subclass calls super.onCreate
        // first.
        activityComponent = ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .build();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes before setupDelegate and initView, so the bound view fields are set when
        // initView uses them.
        unbinder = ButterKnife.bind(this);
        setupDelegate();
        initView();
    }

    public ActivitySubcomponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Overriding this swaps the delegate; because initView runs right after it, delegate is never
     * null inside initView.
     */
    protected void setupDelegate() {
        delegate = new AdsDelegate(this);
    }

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        // unbinder stays null when setContentView(int) was never called, for example when a
        // subclass used another setContentView overload, which this class does not override.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps one dialog on screen: a second showLoading would otherwise
        // replace the field and leave the earlier dialog with no reference to close it.
        hideLoading();
        // Indeterminate dialog with no title and no message.
        progressDialog = ProgressDialog.show(this, null, null, true);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (view != null) {
            InputMethodManager manager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    /**
     * Errors are shown the same way as any other message, as a short toast.
     */
    @Override
    public void onError(String message) {
        showMessage(message);
    }
}
