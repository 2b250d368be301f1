/*
 * Exercises the DataManager from the application component against the app's packs folder and the
 * test bucket, whose path comes from the firebase.storage.bucket property. The first test seeds a
 * stray zip and an empty pack folder, then checks that getPacks unzips and counts the zip, deletes
 * the folder, and that store and question lookups read the extracted pack. The second checks that
 * the store leaves out downloaded packs even when it is given parcel copies instead of the same
 * objects.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.lanneza.a100picsquizanswer.MyApplication;
import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager dataManager =
            ((MyApplication) context).getApplicationComponent().dataManager();

    private static Set<String> titles(List<Pack> packs) {
        return packs.stream().map(Pack::getTitle).collect(Collectors.toSet());
    }

    @Test
    public void strayZipIsUnzippedAndCountedEmptyFolderRemovedImagelessPackDropped()
            throws Exception {
        File packs = new File(context.getFilesDir(), "packs");
        // A numbered folder with no pack.json in it; the test expects getPacks to remove it.
        new File(packs, "102").mkdirs();
        // Places pack 101's zip from the bucket in the packs folder, not yet extracted.
        Files.copy(new File(System.getProperty("firebase.storage.bucket"),
                "100picsquizanswer/packs/101.zip").toPath(), new File(packs, "101.zip").toPath());

        List<Pack> downloaded = dataManager.getPacks().blockingGet();

        // Sports is pack 101, so its presence means the zip was extracted and counted along with
        // the three downloaded packs.
        assertEquals(new HashSet<>(List.of("Food", "Animals", "Places", "Sports")),
                titles(downloaded));
        assertTrue(new File(packs, "101/pack.json").isFile());
        assertFalse(new File(packs, "101.zip").exists());
        assertFalse(new File(packs, "102").exists());
        // Movies is listed but has no image, so the store holds only Music.
        assertEquals(Set.of("Music"), titles(dataManager.getStorePacks(downloaded).blockingGet()));
        // Index 1 is the second question of the extracted pack, read from its unzipped pack.json.
        List<Question> questions = dataManager.getQuestions(101).blockingGet();
        assertEquals("TABLE TENNIS", questions.get(1).getWord());
        assertEquals("2.png", questions.get(1).getImage());
    }

    @Test
    public void storeLeavesOutDownloadedPacksPassedAsParcelCopies() {
        List<Pack> copies = new ArrayList<>();
        for (Pack pack : dataManager.getPacks().blockingGet()) {
            Parcel parcel = Parcel.obtain();
            pack.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            copies.add(Pack.CREATOR.createFromParcel(parcel));
        }

        // The copies are distinct objects, so leaving out Food, Animals and Places shows the store
        // matches packs by equals rather than identity. Sports stays in because no zip was seeded
        // in this test.
        assertEquals(Set.of("Sports", "Music"),
                titles(dataManager.getStorePacks(copies).blockingGet()));
    }
}
