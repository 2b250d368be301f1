/*
 * Fragment base for screens inside a BaseActivity: views are bound in onCreateView and released in
 * onDestroyView, following the fragment's view lifecycle rather than the fragment's own.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutResource(), binds its views and calls initViews().
 * MvpView calls go to the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements HostedMvpView {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // initViews runs after binding, so the bound fields are usable there.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the view references when the view is destroyed, while the fragment
        // itself may stay alive on the back stack.
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutResource();

    protected abstract void initViews(View view);
}
