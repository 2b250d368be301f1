/*
 * Declares the quiz data operations as RxJava Completable and Single streams: sign-in, listing and
 * removing packs, downloading a pack, checking that a pack exists remotely, and reading a pack's
 * questions.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface DbHelper {

    Completable signIn();

    Single<List<Pack>> loadPacks();

    Completable downloadPack(int packID);

    Single<List<Question>> getQuestions(int packID);

    Completable checkPackAvailable(int packID);

    Single<List<Pack>> removePacks(List<Pack> packs);

}
