/*
 * Implements DataManager by passing each call straight to one collaborator: the pack, question and
 * sign-in calls return the DbHelper's Completable or Single unchanged, and the int getters and
 * setters go to the Database. Nothing is cached, scheduled or caught here, so subscribers get
 * whatever threading and errors the DbHelper streams carry.
 */
package com.lanneza.a100picsquizanswer.data;

import android.content.Context;

import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;
import com.lanneza.a100picsquizanswer.data.network.NetworkSource;
import com.lanneza.a100picsquizanswer.data.prefs.Database;
import com.lanneza.a100picsquizanswer.data.remote.DbHelper;
import com.lanneza.a100picsquizanswer.di.ApplicationContext;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands pack work to the DbHelper and stored values to the Database.
 */
@Singleton
public class AppDataManager implements DataManager {

    private final Context context;
    private final DbHelper dbHelper;
    private final Database database;
    private final NetworkSource networkSource;

    @Inject
    public AppDataManager(@ApplicationContext Context context, DbHelper dbHelper,
                          Database database, NetworkSource networkSource) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.database = database;
        this.networkSource = networkSource;
    }

    @Override
    public Completable login() {
        return dbHelper.signIn();
    }

    @Override
    public Single<List<Pack>> getPacks() {
        return dbHelper.loadPacks();
    }

    /**
     * The method names differ from the DbHelper names they call (getStorePacks to removePacks,
     * purchasePack to downloadPack, getReward to checkPackAvailable), so a search for one name
     * will not find the other.
     */
    @Override
    public Single<List<Pack>> getStorePacks(List<Pack> packs) {
        return dbHelper.removePacks(packs);
    }

    @Override
    public Completable purchasePack(int packId) {
        return dbHelper.downloadPack(packId);
    }

    @Override
    public Completable getReward(int packId) {
        return dbHelper.checkPackAvailable(packId);
    }

    @Override
    public Single<List<Question>> getQuestions(int packId) {
        return dbHelper.getQuestions(packId);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return database.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        database.putInt(key, value);
    }
}
