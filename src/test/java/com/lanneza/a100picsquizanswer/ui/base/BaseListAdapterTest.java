/*
 * Checks removeObject through PackAdapter holding two packs. Removing a pack that is not in the
 * list leaves the count at two; removing a listed pack leaves only the other.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.home.adapter.PackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    @Test
    public void removingAMissingItemChangesNothing() {
        Gson gson = new Gson();
        Pack food = gson.fromJson("{packId: 6, title: 'Food'}", Pack.class);
        Pack places = gson.fromJson("{packId: 356, title: 'Places'}", Pack.class);
        PackAdapter adapter = new PackAdapter(new ArrayList<>(Arrays.asList(food, places)));

        // Sports differs from both items in id and in title, so by Pack's equality it matches
        // neither.
        adapter.removeObject(gson.fromJson("{packId: 1, title: 'Sports'}", Pack.class));
        assertEquals(2, adapter.getItemCount());

        adapter.removeObject(places);
        assertEquals(Arrays.asList(food), adapter.getItems());
    }
}
