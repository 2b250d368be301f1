package com.lanneza.a100picsquizanswer.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Stacks fragments in one container of an activity.
 */
public class FragmentNavigator {

    private final FragmentActivity activity;
    private final int containerId;

    public FragmentNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * Adds the fragment on top of what the container shows. With addToBackStack, popFragment
     * removes it again.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Returns false, and pops nothing, when the back stack is empty.
     */
    public boolean popFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStack();
        return true;
    }
}
