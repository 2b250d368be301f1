/*
 * Calls the pack screen accepts: show an answer for a given position, or show native ads.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import com.lanneza.a100picsquizanswer.ui.base.MvpView;

public interface PackView extends MvpView {
    void showAnswer(String image, String answer, int position);
    void showNativeAds();
}
