package com.lanneza.a100picsquizanswer.data;

import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The one entry point the presenters use for packs, questions and stored values.
 */
public interface DataManager {

    Completable login();

    /**
     * The packs that are downloaded or bundled, as the home list shows them.
     */
    Single<List<Pack>> getPacks();

    /**
     * Every listed pack but the given ones.
     */
    Single<List<Pack>> getStorePacks(List<Pack> packs);

    Completable purchasePack(int packId);

    /**
     * Completes when the pack can be fetched, and errors otherwise.
     */
    Completable getReward(int packId);

    Single<List<Question>> getQuestions(int packId);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);
}
