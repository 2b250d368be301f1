package com.lanneza.a100picsquizanswer.schedulers;

import io.reactivex.Scheduler;

/**
 * The schedulers the presenters subscribe and observe on.
 */
public interface SchedulerProvider {

    Scheduler computation();

    Scheduler mainThread();
}
