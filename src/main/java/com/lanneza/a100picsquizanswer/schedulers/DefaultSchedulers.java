/*
 * SchedulerProvider backed by RxJava's shared computation pool and the Android main-thread
 * scheduler, so work can run off the UI thread and deliver results on it.
 */
package com.lanneza.a100picsquizanswer.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulers implements SchedulerProvider {

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
