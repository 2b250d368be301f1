/*
 * Serves quiz packs and their questions from app-private storage, filled from bundled assets and
 * from Firebase Storage downloads. loadPacks unzips the bundled packs and reads the catalogue from
 * store/store.json. It drops packs without an image, keeps the rest in the shared loadedPacks set,
 * and returns those whose folder under files/packs has content. removePacks edits that set, so it
 * needs loadPacks to have run first. downloadPack fetches a zip into files/packs and unzips it;
 * getQuestions reads pack.json from a pack's folder. Each method's work runs only when its
 * returned stream is subscribed.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanneza.a100picsquizanswer.di.ApplicationContext;
import com.lanneza.a100picsquizanswer.utils.FileUtils;
import com.lanneza.a100picsquizanswer.utils.ZipUtils;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class LocalDataSource implements DbHelper {

    private Context mContext;
    private FirebaseAuth firebaseAuth;
    private StorageReference storageRef;
    /**
     * Catalogue packs that have an image, set by loadPacks and edited by removePacks; it is null
     * until loadPacks runs. Because Pack.hashCode is constant, lookups compare entries only with
     * equals.
     */
    private Set<Pack> loadedPacks;
    private Gson gson;

    /**
     * The remote object path, where %d is the pack id; for example, id 42 gives
     * 100picsquizanswer/packs/42.zip.
     */
    private static final String PACK_PATH_FORMAT = "100picsquizanswer/packs/%d.zip";

    private String packPath(int packId) {
        return String.format(PACK_PATH_FORMAT, packId);
    }

    @Inject
    public LocalDataSource(DbConfig dbConfig,
                           @ApplicationContext Context context,
                           Gson gson) {
        this.mContext = context;
        this.gson = gson;
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.storageRef = FirebaseStorage.getInstance().getReference();
    }

    @Override
    public Completable signIn() {
        // A failed sign-in is reported as a RuntimeException with a fixed message; the task's own
        // exception is not passed on.
        return Completable.create(emitter -> firebaseAuth.signInAnonymously().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("Login failure"));
            }
        }));
    }

    @Override
    public Completable downloadPack(int packId) {
        return Completable.create(emitter -> {
            StorageReference packRef = storageRef.child(packPath(packId));

            // The local zip goes to files/packs/<id>.zip. createNewFile throws IOException if the
            // packs folder does not exist yet, and Completable.create turns that into an error.
            File packZip = new File(mContext.getFilesDir(), String.format("packs/%d.zip", packId));
            packZip.createNewFile();
            packRef.getFile(packZip)
                    .addOnSuccessListener(task -> {
                        File unzipFolder = new File(mContext.getFilesDir(), "packs/" + packId);
                        try {
                            ZipUtils.unzip(packZip, unzipFolder);
                            // The zip is deleted only after a successful unzip; if unzipping
                            // throws, the zip stays on disk and the error is emitted.
                            packZip.delete();
                            emitter.onComplete();
                        } catch (IOException e) {
                            emitter.onError(e);
                        }
                    }).addOnFailureListener(e -> {
                        // Removes the empty or partial zip so a later loadPacks scan does not try
                        // to unzip it.
                        packZip.delete();
                        emitter.onError(e);
                    });
        });
    }

    @Override
    public Single<List<Pack>> loadPacks() {
        return Single.create(emitter -> {
            File packsFolder = new File(mContext.getFilesDir(), "packs");
            if (!packsFolder.exists()) {
                packsFolder.mkdir();
            }

            // unzip bundled packs first
            List<String> packZips = Arrays.asList(mContext.getAssets().list("packs"));
            for (String zipName : packZips) {
                // The folder name is the asset name up to its first dot, so "213.zip" gives "213".
                // An asset name with no dot throws StringIndexOutOfBoundsException.
                File unzipFolder = new File(packsFolder, zipName.substring(0, zipName.indexOf(".")));
                // Extracts only into a missing or empty folder, so later calls do not unzip the
                // same assets again.
                if (!unzipFolder.exists() || unzipFolder.listFiles().length == 0) {
                    unzipFolder.mkdir();
                    String zipPath = String.format("packs/%s", zipName);
                    ZipUtils.unzipAsset(mContext, zipPath, unzipFolder);
                }
            }

            // store/store.json
            String jsonStore = FileUtils.readAssetFile(mContext, "store/store.json");
            Type type = new TypeToken<List<Pack>>() {
            }.getType();
            List<Pack> packs = gson.fromJson(jsonStore, type);

            List<String> packImgs = Arrays.asList(mContext.getAssets().list("packimages"));
            // After a removal the next pack shifts into index i, so i-- makes the loop check it.
            // For example, removing index 2 of 5 leaves 4 packs and checks the new index 2 next.
            for (int i = 0; i < packs.size(); i++) {
                if (!packImgs.contains(packs.get(i).getPackId() + ".png")) {
                    packs.remove(i);
                    i--;
                }
            }

            // The set merges catalogue entries that share an id or a trimmed title, and HashSet
            // keeps the first one added.
            loadedPacks = new HashSet<>(packs);

            List<String> lstPackDownloaded = new ArrayList<>();
            // A non-empty folder counts as downloaded and an empty folder is deleted. A loose .zip
            // is unzipped into packs/<name> and deleted, then counted as downloaded; other files
            // are ignored.
            for (File pack : packsFolder.listFiles()) {
                if (pack.isDirectory()) {
                    if (pack.listFiles().length > 0) {
                        lstPackDownloaded.add(pack.getName());
                    } else {
                        pack.delete();
                    }
                } else {
                    if (pack.getName().endsWith(".zip")) {
                        String folderName = pack.getName();
                        folderName = folderName.substring(0, folderName.indexOf(".zip"));
                        ZipUtils.unzip(pack, new File(mContext.getFilesDir(), "packs/" + folderName));
                        pack.delete();
                        lstPackDownloaded.add(folderName);
                    }
                }
            }

            List<Pack> lstPackShow = new ArrayList<>();
            // The result keeps only packs whose id, written as text, matches a downloaded folder
            // name. Its order follows the set's iteration, not the catalogue.
            for (Pack pack : loadedPacks) {
                if (lstPackDownloaded.contains("" + pack.getPackId())) {
                    lstPackShow.add(pack);
                }
            }
            emitter.onSuccess(lstPackShow);
        });
    }

    @Override
    public Single<List<Pack>> removePacks(List<Pack> lstPackToRemove) {
        return Single.create(emitter -> {
            // removeAll uses equals, so it also removes any loaded pack that shares an id or title
            // with a given one. The result lists every remaining catalogue pack, downloaded or
            // not.
            loadedPacks.removeAll(lstPackToRemove);
            emitter.onSuccess(new ArrayList<>(loadedPacks));
        });
    }

    @Override
    public Single<List<Question>> getQuestions(int packId) {
        return Single.create(emitter -> {
            File packFolder = new File(mContext.getFilesDir(), "packs/" + packId);
            if (!packFolder.exists()) {
                packFolder.mkdirs();
                // When the folder is missing, these three ids are extracted from bundled assets.
                // Any other id needs files/packs/<id>.zip to be present already.
                if (packId == 6 || packId == 213 || packId == 356) {
                    ZipUtils.unzipAsset(mContext, "packs/" + packId + ".zip", packFolder);
                } else {
                    File packZip = new File(mContext.getFilesDir(), String.format("packs/%d.zip", packId));
                    ZipUtils.unzip(packZip, packFolder);
                    packZip.delete();
                }
            }

            String jsonPack = FileUtils.readFile(packFolder.getAbsolutePath() + "/pack.json");
            // getString returns the "questions" value as JSON text, which Gson then parses into
            // Question objects. A missing file or key ends the Single with an error.
            String jsonQuestions = new JSONObject(jsonPack).getString("questions");

            Type type = new TypeToken<List<Question>>() {
            }.getType();
            emitter.onSuccess(gson.fromJson(jsonQuestions, type));
        });
    }

    @Override
    public Completable checkPackAvailable(int packId) {
        // Only asks Storage for the pack's download URL: success completes, failure emits that
        // error, and nothing is downloaded.
        return Completable.create(emitter -> storageRef.child(packPath(packId)).getDownloadUrl()
                .addOnSuccessListener(uri -> emitter.onComplete())
                .addOnFailureListener(emitter::onError));
    }
}
