/*
 * Adds one call to MvpView for showing a warning message.
 */
package com.lanneza.a100picsquizanswer.ui.base;

public interface MvpMessageView extends MvpView {

    public void showWarning(String message);
}
