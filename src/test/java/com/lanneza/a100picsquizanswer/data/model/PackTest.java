/*
 * Checks Pack's parcel round trip and its equality rule, using packs built from loose JSON by
 * Gson.
 */
package com.lanneza.a100picsquizanswer.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackTest {

    /**
     * Gson's default lenient parsing accepts the unquoted keys and single-quoted strings. The
     * description keeps a pipe so the round trip shows it survives unsplit.
     */
    private static Pack pack(int id, int coins, String title) {
        return new Gson().fromJson("{packId: " + id + ", coins: " + coins + ", title: '" + title
                + "', description: 'Head|line'}", Pack.class);
    }

    @Test
    public void parcelKeepsEveryField() {
        Parcel parcel = Parcel.obtain();
        pack(6, 100, "Food").writeToParcel(parcel, 0);
        // Writing leaves the parcel position at the end, so it is rewound before CREATOR reads it.
        parcel.setDataPosition(0);

        Pack read = Pack.CREATOR.createFromParcel(parcel);

        assertEquals(6, read.getPackId());
        assertEquals(100, read.getCoins());
        assertEquals("Food", read.getTitle());
        assertEquals("Head|line", read.getDescription());
    }

    @Test
    public void packsAreEqualBySameIdOrSameTrimmedTitle() {
        assertEquals(pack(6, 0, "Food"), pack(6, 0, "Other"));
        // A matching trimmed title outweighs differing ids: 'Food ' and ' Food' both trim to
        // 'Food'.
        assertEquals(pack(6, 0, "Food "), pack(7, 0, " Food"));
        assertNotEquals(pack(6, 0, "Food"), pack(7, 0, "Animals"));
        // A String holding the same title is not equal to a Pack.
        assertNotEquals(pack(6, 0, "Food"), "Food");
    }
}
