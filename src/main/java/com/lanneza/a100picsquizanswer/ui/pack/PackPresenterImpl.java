/*
 * Pack screen presenter whose only behaviour of its own is counting back presses in stored data
 * and asking the view for native ads on each third one.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import javax.inject.Inject;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.data.prefs.PrefKeys;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;
import com.lanneza.a100picsquizanswer.ui.base.BasePresenter;

public class PackPresenterImpl<V extends PackView>
        extends BasePresenter<V>
        implements PackMvpPresenter<V> {

    @Inject
    public PackPresenterImpl(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void handleBackClick() {
        // Every third back press shows the ads and resets the stored counter.
        int clickBackCount = getDataManager().getInt(PrefKeys.CLICK_BACK_PACK, 0);
        clickBackCount++;
        // Starting from a stored 0, presses store 1 and then 2; the third computes 3, shows ads
        // and stores 0, so the stored value stays within 0 to 2.
        if (clickBackCount % 3 == 0) {
            getView().showNativeAds();
            getDataManager().putInt(PrefKeys.CLICK_BACK_PACK, 0);
        } else {
            getDataManager().putInt(PrefKeys.CLICK_BACK_PACK, clickBackCount);
        }
    }

}
