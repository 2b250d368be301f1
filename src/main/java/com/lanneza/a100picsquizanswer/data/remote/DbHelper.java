package com.lanneza.a100picsquizanswer.data.remote;

import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;

import io.reactivex.af;
import io.reactivex.c_2;

import java.util.List;

/**
 * Pack operations: sign-in, listing packs, downloading and checking packs, loading a pack's
 * questions, and removing packs.
 */
public interface DbHelper {

    c_2 signIn();

    af<List<Pack>> loadPacks();

    c_2 downloadPack(int packID);

    af<List<Question>> getQuestions(int packID);

    c_2 checkPackAvailable(int packID);

    af<List<Pack>> removePacks(List<Pack> packs);

}
